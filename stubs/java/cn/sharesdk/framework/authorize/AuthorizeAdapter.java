// Stand-in for ShareSDK: the hook to restyle the authorize page (title bar, web body); the stand-in shows no such page.
package cn.sharesdk.framework.authorize;

import android.view.View;

import cn.sharesdk.framework.TitleLayout;

public class AuthorizeAdapter {
    private TitleLayout titleLayout;
    private View webBody;
    private boolean logoHidden;
    private boolean popUpAnimation = true;

    /** Called by the authorize page with its parts before onCreate(). */
    public void setPage(TitleLayout titleLayout, View webBody) {
        this.titleLayout = titleLayout;
        this.webBody = webBody;
    }

    public void onCreate() {
    }

    public void hideShareSDKLogo() {
        logoHidden = true;
    }

    public View getWebBody() {
        return webBody;
    }

    public TitleLayout getTitleLayout() {
        return titleLayout;
    }

    public void disablePopUpAnimation() {
        popUpAnimation = false;
    }
}
