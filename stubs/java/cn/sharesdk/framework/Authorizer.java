// Stand-in for ShareSDK: the web-authorization helper a platform API extends (the in-tree DoubanApi does).
package cn.sharesdk.framework;

import cn.sharesdk.framework.authorize.AuthorizeListener;
import cn.sharesdk.framework.authorize.AuthorizeWebPage;
import cn.sharesdk.framework.authorize.AuthorizeWebViewClient;

public abstract class Authorizer {
    private final Platform platform;

    public Authorizer(Platform platform) {
        this.platform = platform;
    }

    public Platform getPlatform() {
        return platform;
    }

    public int getPlatformId() {
        return platform.getPlatformId();
    }

    public abstract String getAuthorizeUrl();

    public abstract String getRedirectUri();

    public abstract AuthorizeWebViewClient getAuthorizeWebviewClient(AuthorizeWebPage page);

    /**
     * Web authorization needs the platform's sign-in page, which the stand-in does not show:
     * the page is set up and closed at once, so the listener hears onCancel.
     */
    public void authorize(AuthorizeListener listener) {
        AuthorizeWebPage page = new AuthorizeWebPage(this, listener);
        getAuthorizeWebviewClient(page);
        page.finish();
        if (listener != null) {
            listener.onCancel();
        }
    }
}
