/*
 * Shows the first logout screen: a title bar whose back image only finishes, and a logout view
 * that hands off to the navigator's password step. The analytics page is started in onCreate and
 * ended in onDestroy under the same app_logout string.
 */
package cc.valtetix.app.module.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.valtetix.app.R;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.views.ValtetixTitleBar;

import com.tendcloud.tenddata.TalkingDataSDK;

public class LogoutActivity extends BaseActivity {
    @BindView(R.id.titlebar)
    ValtetixTitleBar mTitleBar;

    public static void start(Activity activity) {
        Intent starter = new Intent(activity, LogoutActivity.class);
        activity.startActivity(starter);
    }

    @OnClick
    public void logout() {
        // Moves on to the password confirmation screen, where the actual logout request is made.
        mNavigator.openLogoutPassword(this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activityComponent().inject(this);
        setContentView(R.layout.activity_logout);
        ButterKnife.bind(this);
        // The same string is passed to onPageEnd in onDestroy, so the start and end names match.
        TalkingDataSDK.onPageBegin(mContext, getString(R.string.app_logout));
        mTitleBar.setLeftImg(R.mipmap.backbtn);
        mTitleBar.setTitleTxt(getString(R.string.app_logout));
        mTitleBar.setOnTitleClickListener(new ValtetixTitleBar.OnTitleClickListener() {
            @Override
            public void onLeftImgClick() {
                LogoutActivity.this.finish();
            }

            @Override
            public void onRightImgClick() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TalkingDataSDK.onPageEnd(mContext, getString(R.string.app_logout));
    }
}
