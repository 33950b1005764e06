/*
 * Holds a name and its spelled forms, each starting as an empty string rather than null.
 */
package cc.valtetix.app.data.model.login;

/**
 * 国家用于拼音分类的辅助类
 */

public class CountrySortToken {
  public String simpleSpell = "";
  public String wholeSpell = "";
  public String chName = "";
}
