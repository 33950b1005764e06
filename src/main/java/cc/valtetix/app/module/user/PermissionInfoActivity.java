/*
 * Shows an information page about app permissions, with a title bar whose back image finishes the
 * activity. A tap on confirm_view reaches openAppSettings through the generated binding, and
 * openAppSettings opens this app's details page in system settings. Page begin and page end are reported to TalkingData
 * under the app_permission title, in onCreate and in onDestroy.
 */
package cc.valtetix.app.module.user;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.valtetix.app.R;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.views.ValtetixTitleBar;

import com.tendcloud.tenddata.TalkingDataSDK;

public class PermissionInfoActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    ValtetixTitleBar mTitleBar;

    /**
     * Starts the screen from any activity, with no extras.
     */
    public static void start(Activity activity) {
        Intent starter = new Intent(activity, PermissionInfoActivity.class);
        activity.startActivity(starter);
    }


    /**
     * Called by the debounced listener that the binding attaches to confirm_view, not by a
     * listener set in this class.
     */
    @OnClick(R.id.confirm_view)
    public void openAppSettings() {
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + this.getPackageName())));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_permission_info);
        ButterKnife.bind(this);
        TalkingDataSDK.onPageBegin(mContext, getString(R.string.app_permission));
        mTitleBar.setLeftImg(R.mipmap.backbtn);
        mTitleBar.setTitleTxt(getString(R.string.app_permission));
        mTitleBar.setOnTitleClickListener(new ValtetixTitleBar.OnTitleClickListener() {
            @Override
            public void onLeftImgClick() {
                finish();
            }

            @Override
            public void onRightImgClick() {

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TalkingDataSDK.onPageEnd(mContext, getString(R.string.app_permission));
    }
}
