package com.quasarex.newkotlin.constant;

/**
 * 语言相关处理
 */
public class ConstantLanguages {

	/** 英文 */
	public static final String ENGLISH = "en";

	/** 简体中文 */
	public static final String SIMPLIFIED_CHINESE = "zh";

	/** 繁体中文 */
	public static final String TRADITIONAL_CHINESE = "zh-hant";
	
	/** 北印 */
	public static final String HINDI = "hi";
	
	/** 意大利 */
	public static final String ITALIAN = "it";
	
	/** 德国 */
	public static final String GERMAN = "de";
	
	/** 法国 */
	public static final String FRANCE = "fr";
	
}
