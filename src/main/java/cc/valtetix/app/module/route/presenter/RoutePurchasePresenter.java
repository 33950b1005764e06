/*
 * Buys a route for the attached KeywordView by one of two payment paths. buyRoute asks the server
 * to buy the route. A result that says the route is already paid is shown directly; any other
 * result goes to a lazily created PaymentHelper, whose callbacks this presenter implements.
 * startWeChatPay instead requests a WeChat prepay result and hands it to a lazily created
 * WxPayHelper. Both helpers are built on the Activity given at construction and reused across
 * calls.
 */
package cc.valtetix.app.module.route.presenter;

import android.app.Activity;

import cc.valtetix.app.common.pay.PaymentHelper;
import cc.valtetix.app.common.pay.WxPayHelper;
import cc.valtetix.app.common.util.RxUtil;
import cc.valtetix.app.data.DataRepository;
import cc.valtetix.app.data.model.pay.WXPrePayResult;
import cc.valtetix.app.data.remote.ApiError;
import cc.valtetix.app.data.remote.ResultObserver;
import cc.valtetix.app.data.requests.BuyRouteRequest;
import cc.valtetix.app.module.base.BasePresenter;
import cc.valtetix.app.module.route.view.KeywordView;

public class RoutePurchasePresenter extends BasePresenter<KeywordView>
        implements PaymentHelper.PaymentCallback{
    /**
     * Created on the first unpaid buy result and reused after that. Its callback is set to this
     * presenter again before every payment.
     */
    private PaymentHelper paymentHelper;
    private WxPayHelper wxPayHelper;
    /**
     * Passed to the constructors of both payment helpers.
     */
    private Activity activity;

    public RoutePurchasePresenter(DataRepository dataManager, Activity activity) {
        this.dataManager = dataManager;
        this.activity = activity;
    }

    public void buyRoute(String routeId) {
        addSubscription(dataManager.buyRoute(new BuyRouteRequest(routeId))
                .compose(RxUtil.ioToMainThread())
                .compose(RxUtil.handleResponse())
                .subscribeWith(new ResultObserver<String>() {
                    @Override public void onSuccess(String value) {
                        handleBuyResult(value);
                    }

                    @Override public void onError(ApiError error) {
                        getMvpView().onError(error);
                    }

                    private void handleBuyResult(String value) {
                        // Anything but "payed" is an order that still has to be paid
                        if (value != null && !value.equals("payed")) {
                            if (paymentHelper == null) {
                                paymentHelper = new PaymentHelper(activity);
                            }
                            // Setting the callback before pay makes onPaySuccess and onPayError
                            // come back to this presenter.
                            paymentHelper.setCallback(RoutePurchasePresenter.this);
                            paymentHelper.pay(value);
                        } else {
                            getMvpView().showKeyword(value);
                        }
                    }
                }));
    }

    /**
     * The value from PaymentHelper goes to the same showKeyword used for routes that are already
     * paid.
     */
    @Override public void onPaySuccess(String value) {
        getMvpView().showKeyword(value);
    }

    /**
     * Payment failures are shown as a tip, while server errors go through onError.
     */
    @Override public void onPayError(String errMsg) {
        getMvpView().showTip(errMsg);
    }

    /**
     * Only fetches the prepay result and starts the WeChat flow. No result callback from
     * WxPayHelper is handled in this presenter.
     */
    public void startWeChatPay(String routeId) {
        addSubscription(dataManager.createWxPrepay(new BuyRouteRequest(routeId)) .compose(RxUtil.ioToMainThread())
                .compose(RxUtil.handleResponse())
                .subscribeWith(new ResultObserver<WXPrePayResult>() {

                    @Override
                    public void onSuccess(WXPrePayResult value) {
                        handleWxPrepay(value);
                    }

                    @Override
                    public void onError(ApiError error) {
                        getMvpView().onError(error);
                    }

                    private void handleWxPrepay(WXPrePayResult result) {
                        if (wxPayHelper == null) {
                            wxPayHelper = new WxPayHelper(activity);
                        }
                        wxPayHelper.pay(result);
                    }
                }));
    }
}
