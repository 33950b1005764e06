/*
 * Asks the repository for the user's real-auth status, but only when a user is logged in. If the
 * returned flag is set, it builds a signed URL and opens UserRealAuthActivity with it and the
 * pop-closed flag from the response. The URL carries the user id, a signature and a formatted
 * time, all computed from one timestamp. Failures are ignored, so no screen opens.
 */
package cc.valtetix.app.module.home.presenter;

import android.content.Context;

import cc.valtetix.app.util.DateUtils;
import cc.valtetix.app.util.RxTransformers;
import cc.valtetix.app.util.TimeUtils;
import cc.valtetix.app.data.model.UserRealAuth;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.base.MvpView;
import cc.valtetix.app.module.home.UserRealAuthActivity;
import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.image.UserSession;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Date;

public class RealAuthPresenter extends BasePresenter<MvpView> {

    public RealAuthPresenter(CacheRepository dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Without a logged-in session no request is made at all.
     */
    public void openRealAuthCheck(Context context) {
        if (!UserSession.getInstance().isLoggedIn())
            return;
        addSubscription(
                dataManager.getRealAuth()
                        .compose(RxTransformers.unwrapResponse())
                        .compose(RxTransformers.ioToMainScheduler())
                        .subscribeWith(new ErrorHandlingObserver<UserRealAuth>() {
                            @Override
                            public void onSuccess(UserRealAuth response) {
                                // The response is used without a null check. Only a true
                                // isUserAuth opens the screen; otherwise nothing happens.
                                if (response.isUserAuth()) {
                                    // One timestamp feeds both the signature and the timedate
                                    // parameter, so the two values always describe the same
                                    // instant.
                                    long now = TimeUtils.now();

                                    StringBuilder url = new StringBuilder("https://m.realauth.example/webview/authcheck?appname=pc");
                                    url.append("&uid=").append(UserSession.getInstance().getUserId());
                                    // Both values are URL-encoded as UTF-8. Java guarantees UTF-8
                                    // support, so this catch should not run; if it did, the URL
                                    // would lack the encoded parameters but the screen would still
                                    // open.
                                    try {
                                        url.append("&Signature=")
                                                .append(URLEncoder.encode(UserSession.getInstance().sign(now), "UTF-8"));
                                        url.append("&timedate=")
                                                .append(URLEncoder.encode(DateUtils.rfc1123Format.format(new Date(now)), "UTF-8"));
                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }

                                    // context must still be able to start an activity when this
                                    // callback runs on the main thread.
                                    UserRealAuthActivity.launch(context, url.toString(), response.isPopClosed());

                                }
                            }


                            // A failed status request produces no screen, no view callback and no
                            // log.
                            @Override
                            public void onError(Errors errors) {

                            }
                        })
        );
    }
}
