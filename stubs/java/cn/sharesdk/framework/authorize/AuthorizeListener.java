// Stand-in for ShareSDK: the result listener of a web authorization.
package cn.sharesdk.framework.authorize;

import android.os.Bundle;

public interface AuthorizeListener {
    void onComplete(Bundle values);

    void onError(Throwable e);

    void onCancel();
}
