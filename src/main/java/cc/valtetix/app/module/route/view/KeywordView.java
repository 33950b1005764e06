/*
 * Screen callbacks that receive a keyword string and a tip string separately.
 */
package cc.valtetix.app.module.route.view;

import cc.valtetix.app.module.base.MvpView;

public interface KeywordView extends MvpView{
    void showKeyword(String cname);
    void showTip(String ename);
}
