// Stand-in for ShareSDK: the web page an authorization runs in (knows its authorizer and listener).
package cn.sharesdk.framework.authorize;

import cn.sharesdk.framework.Authorizer;

public class AuthorizeWebPage {
    private final Authorizer authorizer;
    private final AuthorizeListener listener;
    private boolean finished;

    public AuthorizeWebPage(Authorizer authorizer, AuthorizeListener listener) {
        this.authorizer = authorizer;
        this.listener = listener;
    }

    public Authorizer getAuthorizer() {
        return authorizer;
    }

    public AuthorizeListener getListener() {
        return listener;
    }

    public void finish() {
        finished = true;
    }
}
