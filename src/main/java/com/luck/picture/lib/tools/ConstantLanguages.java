/*
 * Language code strings kept as constants: plain two-letter codes plus a script-tagged code for
 * Traditional Chinese.
 */
package com.luck.picture.lib.tools;

public class ConstantLanguages {
    public final static String SIMPLIFIED_CHINESE = "zh";
    public final static String TRADITIONAL_CHINESE = "zh-hant";
    public final static String ENGLISH = "en";
    public final static String FRANCE = "fr";
    public final static String GERMAN = "de";
    public final static String HINDI = "hi";
    public final static String ITALIAN = "it";
}
