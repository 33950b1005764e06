/*
 * Activity that implements the IWXAPIEventHandler callbacks. Each intent it receives is handed to the api object
 * together with this activity. The response callback turns certain results into WXPayEvent objects
 * posted on the default EventBus, then closes the activity.
 */
package cc.valtetix.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.event.WXPayEvent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;
    @Override
    public void onReq(BaseReq baseReq) {
        if (baseReq.getType() == 5) {
        }
    }

    /**
     * Only when baseResp.getType() returns 5 is an event sent. errCode 0 sends OnPaySuccess, -1
     * or -2 send OnPayError carrying errStr and errCode, and any other value sends nothing. finish runs in
     * every case.
     */
    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == 5) {
            if (baseResp.errCode == 0) {
                EventBus.getDefault().post(new WXPayEvent.OnPaySuccess());
            } else if (baseResp.errCode == -1) {
                EventBus.getDefault().post(new WXPayEvent.OnPayError(baseResp.errStr, baseResp.errCode));
            } else if (baseResp.errCode == -2) {
                EventBus.getDefault().post(new WXPayEvent.OnPayError(baseResp.errStr, baseResp.errCode));
            }
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        // api is kept so onNewIntent can hand later intents to the same object.
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newer intent rather than the one that first
        // created the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }



}
