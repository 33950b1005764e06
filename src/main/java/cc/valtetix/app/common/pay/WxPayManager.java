package cc.valtetix.app.common.pay;

import android.app.Activity;

import cc.valtetix.app.data.model.event.WXPayEvent;
import cc.valtetix.app.data.model.pay.WXPrePayResult;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Hands a server-made WeChat prepay order to the WeChat app. The answer comes back through
 * wxapi.WXPayEntryActivity as a WXPayEvent; if WeChat does not take the request, a
 * WXPayEvent.OnPayError is posted at once, so the order stays unpaid.
 */
public class WxPayManager {
    private final Activity activity;

    public WxPayManager(Activity activity) {
        this.activity = activity;
    }

    public void pay(WXPrePayResult result) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, result.getAppid());
        api.registerApp(result.getAppid());
        PayReq req = new PayReq();
        req.appId = result.getAppid();
        req.partnerId = result.getPartnerid();
        req.prepayId = result.getPrepayid();
        req.packageValue = result.getPackageValue();
        req.nonceStr = result.getNoncestr();
        req.timeStamp = result.getTimestamp();
        req.sign = result.getSign();
        if (!api.sendReq(req)) {
            EventBus.getDefault().post(new WXPayEvent.OnPayError("WeChat did not take the payment request", -1));
        }
    }
}
