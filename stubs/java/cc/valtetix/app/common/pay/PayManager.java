// Stand-in for the Alipay payment SDK (not available): no Alipay client is in the build, so every order ends unpaid.
package cc.valtetix.app.common.pay;

import android.app.Activity;

/**
 * Pays a server-made Alipay order string and reports the outcome to its PayCallback:
 * onAliPaySuccess only when Alipay confirms the payment, onPayFinished when the payment flow
 * ends without it. With no Alipay client in this build the flow always ends unpaid.
 */
public class PayManager {

    public interface PayCallback {
        void onAliPaySuccess(String routeId);

        void onPayFinished(String routeId);
    }

    private final Activity activity;
    private PayCallback payCallback;

    public PayManager(Activity activity) {
        this.activity = activity;
    }

    public void setPayCallback(PayCallback payCallback) {
        this.payCallback = payCallback;
    }

    public void pay(final String orderInfo) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (payCallback != null) {
                    payCallback.onPayFinished(orderInfo);
                }
            }
        });
    }
}
