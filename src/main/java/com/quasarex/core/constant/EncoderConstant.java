/*
 * Holds the default character encoding name, UTF-8, as a shared static field.
 */
package com.quasarex.core.constant;

public class EncoderConstant {


    public static String DEFAULT = "UTF-8";
}
