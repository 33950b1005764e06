/*
 * Activity that implements the b_2 callbacks. Each intent it receives is handed to the api object
 * together with this activity. The response callback turns certain results into WXPayEvent objects
 * passed to c_2.a().d, then closes the activity.
 */
package cc.valtetix.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.event.WXPayEvent;

import com.tencent.b.a.g.a_2;
import com.tencent.b.a.g.b_2;
import com.tencent.b.a.g.d_2;

import org.greenrobot.eventbus.c_2;

/**
 * 微信支付回调
 */
public class WXPayEntryActivity extends Activity implements b_2 {
    private a_2 api;
    @Override
    public void a(com.tencent.b.a.c.a_2 baseReq) {
        if (baseReq.a() == 5) {
        }
    }

    /**
     * Only when baseResp.a() returns 5 is an event sent. Field a equal to 0 sends OnPaySuccess, -1
     * or -2 send OnPayError carrying b and a, and any other value sends nothing. finish runs in
     * every case.
     */
    @Override
    public void a(com.tencent.b.a.c.b_2 baseResp) {
        if (baseResp.a() == 5) {
            if (baseResp.a == 0) {
                c_2.a().d(new WXPayEvent.OnPaySuccess());
            } else if (baseResp.a == -1) {
                c_2.a().d(new WXPayEvent.OnPayError(baseResp.b, baseResp.a));
            } else if (baseResp.a == -2) {
                c_2.a().d(new WXPayEvent.OnPayError(baseResp.b, baseResp.a));
            }
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        // api is kept so onNewIntent can hand later intents to the same object.
        api = d_2.a(this, "WX_APP_ID_PLACEHOLDER");
        api.a(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newer intent rather than the one that first
        // created the activity.
        setIntent(intent);
        api.a(intent, this);
    }



}
