/*
 * Shows an about screen with a fixed version line and a title bar whose back icon closes it. There
 * is no presenter, and onError and the right-icon callback are empty. The analytics page name
 * given to onPageBegin in onCreate is repeated in onDestroy so that the two calls pair up.
 */
package cc.valtetix.app.module.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.valtetix.app.R;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.base.MvpView;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;

import com.tendcloud.tenddata.TalkingDataSDK;

public final class ValtetixAboutActivity extends BaseActivity implements MvpView, ValtetixTitleBar.OnTitleClickListener {
    @BindView(R.id.titlebar)
    ValtetixTitleBar mTitleBar;
    @BindView(R.id.txt_version)
    FontTextView version;

    public static void start(Activity ctx) {
        Intent intent = new Intent(ctx, ValtetixAboutActivity.class);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about_valtetix);
        ButterKnife.bind(this);
        TalkingDataSDK.onPageBegin(mContext, "关于片场页");

        mTitleBar.setTitleTxt(getString(R.string.about_valtetix));
        mTitleBar.setLeftImg(R.mipmap.backbtn);
        mTitleBar.setOnTitleClickListener(this);

        // The version text is a literal in code, not read from the installed package, so it
        // changes only when this line does.
        version.setText("当前版本 1.3.3");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TalkingDataSDK.onPageEnd(mContext, "关于片场页");
    }

    @Override
    public void onError(Errors err) { }

    @Override
    public void onLeftImgClick() {
        finish();
    }

    @Override
    public void onRightImgClick() {}
}
