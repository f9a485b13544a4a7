/*
 * Holds the int language setting given to the constructor, in a public mutable field.
 */
package core.util.MultiLanguage;

/**
 * 语言切换事件
 */


public class OnChangeLanguageEvent {
  public int languageType;

  public OnChangeLanguageEvent(int languageType){
    this.languageType = languageType;
  }
}
