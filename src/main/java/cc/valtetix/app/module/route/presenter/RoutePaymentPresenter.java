/*
 * Starts a route purchase and reports the result to a PlaceSelectListener view. buyRoute gets a
 * payment string and passes it to a PayManager, which reports back through the PayCallback methods
 * implemented here; buyRouteWithWeChat gets a prepay result and passes it to a WxPayManager. In
 * either path a "payed" answer skips payment and calls onEndSelected directly. Both managers are
 * created on first use with the activity given at construction and then reused.
 */
package cc.valtetix.app.module.route.presenter;

import android.app.Activity;

import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.common.pay.PayManager;
import cc.valtetix.app.common.pay.WxPayManager;
import cc.valtetix.app.module.route.listener.PlaceSelectListener;
import cc.valtetix.app.util.RxTransformers;
import cc.valtetix.app.data.model.pay.WXPrePayResult;
import cc.valtetix.app.data.remote.ErrorHandlingObserver;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.data.requests.BuyRouteRequest;
import cc.valtetix.app.module.base.BasePresenter;

public class RoutePaymentPresenter extends BasePresenter<PlaceSelectListener> implements PayManager.PayCallback {

    /**
     * Created lazily in buyRoute and reused for later purchases.
     */
    private PayManager payManager;
    private WxPayManager wxPayManager;
    /**
     * Held for the presenter's lifetime so the payment managers can be created on demand.
     */
    private Activity activity;

    public RoutePaymentPresenter(CacheRepository dataManager, Activity activity) {
        this.dataManager = dataManager;
        this.activity = activity;
    }

    /**
     * Payment success is reported through the same view method as an already-paid route.
     */
    @Override
    public void onAliPaySuccess(String routeId) {
        getMvpView().onEndSelected(routeId);
    }

    @Override
    public void onPayFinished(String routeId) {
        // Forwards the PayManager's finished callback to onStartSelected with the route id it
        // supplies.
        getMvpView().onStartSelected(routeId);
    }

    public void buyRoute(final String routeId) {
        addSubscription(dataManager.buyRoute(new BuyRouteRequest(routeId))
                .compose(RxTransformers.ioToMainScheduler())
                .compose(RxTransformers.unwrapResponse())
                .subscribeWith(new ErrorHandlingObserver<String>() {
                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }

                    @Override
                    public void onSuccess(String response) {

                        // "payed" means the route is already paid for, so no payment is started
                        if (response == null || response.equals("payed")) {
                            // A null response is handled like "payed", and onEndSelected gets the
                            // response itself rather than routeId.
                            getMvpView().onEndSelected(response);
                        } else {
                            if (payManager == null) {
                                payManager = new PayManager(activity);
                            }

                            // The callback is registered before pay on each purchase, so results
                            // come back to this presenter.
                            payManager.setPayCallback(RoutePaymentPresenter.this);
                            payManager.pay(response);
                        }

                    }
                }));
    }

    public void buyRouteWithWeChat(String routeId) {
        addSubscription(dataManager.prepayRoute(new BuyRouteRequest(routeId))
                .compose(RxTransformers.ioToMainScheduler())
                .compose(RxTransformers.unwrapResponse())
                .subscribeWith(new ErrorHandlingObserver<WXPrePayResult>() {
                    @Override
                    public void onSuccess(WXPrePayResult response) {
                        if (response.getSign().equals("payed")) {
                            // The already-paid marker is read from the sign field, and
                            // onEndSelected gets an empty string here.
                            getMvpView().onEndSelected("");
                        } else {
                            if (wxPayManager == null) {
                                wxPayManager = new WxPayManager(activity);
                            }

                            // This method registers no callback on the WeChat manager.
                            wxPayManager.pay(response);
                        }
                    }

                    @Override
                    public void onError(Errors errors) {
                        getMvpView().onError(errors);
                    }
                })

        );
    }
}
