package core.util.MultiLanguage;

/**
 * 自定义的语言类型
 */


public class LanguageType {

  /**
   * 自定义语言设置--英文
   */
  public static final int LANGUAGE_EN = 0;
  /**
   * 自定义语言设置--中文简体 （中国大陆）
   */
  public static final int LANGUAGE_CHINESE_SIMPLIFIED = 1;
  /**
   * 默认跟随系统
   */
  public static final int LANGUAGE_FOLLOW_SYSTEM = 2;

  /**
   * 自定义语言设置--中文繁体（港台同胞）
   */
  public static final int LANGUAGE_CHINESE_TRADITIONAL = 3;
}
