/*
 * Runs the screen for buying a route. It reads a RoutePoint from the launching intent, shows its
 * image, title and price, and lets the user pick one of two payment checkboxes before asking the
 * presenter to buy. Results come back through the listener callbacks: onError and onStartSelected
 * report failure, and onEndSelected shows a success dialog that finishes with RESULT_OK. WeChat
 * payment results arrive as EventBus events and are routed into the same two callbacks. The buy
 * button is disabled while a purchase is pending and enabled again on every outcome.
 */
package cc.valtetix.app.module.route;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.event.WXPayEvent;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.route.listener.PlaceSelectListener;
import cc.valtetix.app.module.route.point.RoutePoint;
import cc.valtetix.app.module.route.presenter.RoutePaymentPresenter;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.SweetAlert.SweetAlertDialog;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tendcloud.tenddata.TalkingDataSDK;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class RouteBuyActivity extends BaseActivity implements PlaceSelectListener {

    @BindView(R.id.titlebar)
    ValtetixTitleBar titlebar;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.checkbox_wx)
    CheckBox checkboxWx;
    @BindView(R.id.buy_submit)
    Button buy;

    RoutePoint route;

    RoutePaymentPresenter presenter;

    private IWXAPI wxApi;

    /**
     * Setting RESULT_OK before finish is what tells the caller that started this screen through
     * start() that the purchase went through.
     */
    private void dismissAndFinish(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        setResult(RESULT_OK);
        finish();
    }


    /**
     * The route is stored under "routeSpc", the same key onCreate reads back, and requestCode
     * comes back to fromAtv in its activity result.
     */
    public static void start(Activity fromAtv, RoutePoint route, int requestCode) {
        Intent intent = new Intent(fromAtv, RouteBuyActivity.class);
        intent.putExtra("routeSpc", route);
        fromAtv.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_route_buy);
        // Binding must come after setContentView because it looks the views up in the inflated
        // layout, and the @BindView fields stay null until this runs.
        ButterKnife.bind(this);
        TalkingDataSDK.onPageBegin(mContext, "路线购买页");
        // Registration lets the @Subscribe pay handlers below receive events, and onDestroy
        // unregisters it as the matching step.
        EventBus.getDefault().register(this);
        // This is null when the extra is missing, so the display code and submit both check it
        // before use.
        route = getIntent().getParcelableExtra("routeSpc");

        titlebar.setLeftTxt(getString(R.string.cancle));
        titlebar.setOnTitleClickListener(new ValtetixTitleBar.OnTitleClickListener() {
            @Override
            public void onLeftImgClick() {
                finish();
            }

            @Override
            public void onRightImgClick() {

            }
        });

        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        if(route != null) {
            displayImage(image, route.getAddress());
            title.setText(route.getPlaceId());
            // The price is the "￥" sign followed by getScore(), so a score of 30 shows as ￥30.
            price.setText("￥" + route.getScore());
        }

        // These two listeners keep at most one box checked, because checking one clears the other.
        // Unchecking does nothing, so both can end up clear, and submit handles that case.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked)
                    checkboxWx.setChecked(false);
            }
        });
        checkboxWx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked)
                    checkbox.setChecked(false);
            }
        });
        presenter.attachView(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        TalkingDataSDK.onPageEnd(mContext, "路线购买页");
        EventBus.getDefault().unregister(this);
        presenter.detachView();
    }

    @OnClick(R.id.buy_submit)
    public void submit(View view) {

        // With no payment method chosen, the user gets a toast and the button stays enabled.
        if(!checkbox.isChecked() && !checkboxWx.isChecked()) {
            toast(getString(R.string.choose_pay_methon));
            return;
        }
        // If route is null, nothing is sent and the button is not disabled.
        if(route != null) {
            if(checkbox.isChecked()) {
                presenter.buyRoute(route.getName());
            } else if(checkboxWx.isChecked()) {
                presenter.buyRouteWithWeChat(route.getName());
            }
            // Disabling the button blocks repeat purchases until onError, onStartSelected or
            // onEndSelected enables it again.
            buy.setEnabled(false);
        }
    }

    @Override
    public void onError(Errors errors) {
        toastError(errors);
        buy.setEnabled(true);
    }

    /**
     * This is the failure path. The error text passed in is ignored and a generic failure toast is
     * shown.
     */
    @Override
    public void onStartSelected(String wxPayRes) {
        toast(getString(R.string.pay_failure));
        buy.setEnabled(true);
    }

    /**
     * The activity only closes after the user confirms the dialog. The button is enabled again
     * right away, even while the dialog is still showing.
     */
    @Override
    public void onEndSelected(String wxPayRes) {
        SweetAlertDialog alertDialog = new SweetAlertDialog(mActivity)
                .setTitleText(getString(R.string.route_buy_sucess_title))
                .setContentText(getString(R.string.route_buy_sucess_content))
                .showDivider(true).setConfirmText(getString(R.string.i_know))
                .setConfirmClickListener(sweetAlertDialog -> dismissAndFinish(sweetAlertDialog));
        alertDialog.show();
        buy.setEnabled(true);
    }

    /**
     * MAIN thread mode lets the handler touch views. The error string is passed on, but
     * onStartSelected does not use it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayError(WXPayEvent.OnPayError error) {
        onStartSelected(error.getErrorStr());
    }

    /**
     * An empty string is passed because onEndSelected ignores its argument.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess(WXPayEvent.OnPaySuccess succ) {
        onEndSelected("");
    }

}
