// Stand-in for ShareSDK: the WebViewClient base a platform's authorize page uses to catch its redirect.
package cn.sharesdk.framework.authorize;

import android.webkit.WebViewClient;

public class AuthorizeWebViewClient extends WebViewClient {
    protected final AuthorizeWebPage page;
    protected final String redirectUri;
    protected final AuthorizeListener listener;

    public AuthorizeWebViewClient(AuthorizeWebPage page) {
        this.page = page;
        this.redirectUri = page.getAuthorizer().getRedirectUri();
        this.listener = page.getListener();
    }
}
