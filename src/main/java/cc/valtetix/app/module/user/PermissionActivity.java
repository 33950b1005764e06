/*
 * Lists three permission rows (location, storage and phone state) and lets the user act on each.
 * onResume rewrites each row's status text and icon from AndPermission.d, so the rows update
 * whenever the screen returns to the foreground, including after coming back from the system
 * settings page. A click on a row either starts a request through AndPermission.with, whose
 * callbacks only show a toast, or opens this app's details page in system settings. Page begin and
 * page end are reported to TalkingData under the same title string, in onCreate and in onDestroy.
 */
package cc.valtetix.app.module.user;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.valtetix.app.R;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.SettingItemWithImage;

import com.tendcloud.tenddata.TalkingDataSDK;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission.Group;

import java.util.List;

public class PermissionActivity extends BaseActivity {

    @BindView(R.id.permission_location)
    SettingItemWithImage permission_location;
    @BindView(R.id.permission_storage)
    SettingItemWithImage permission_storage;
    @BindView(R.id.permission_phone)
    SettingItemWithImage permission_phone;
    @BindView(R.id.titlebar)
    ValtetixTitleBar mTitleBar;

    public static void start(Activity activity) {
        Intent starter = new Intent(activity, PermissionActivity.class);
        activity.startActivity(starter);
    }

    private void onLocationGranted(List<String> permissions) {
        toast("授权成功");
    }

    private void onLocationDenied(List<String> permissions) {
        toast("授权失败");
    }

    private void onLocationClick(View v) {
        String[] deniedPermissions = Group.LOCATION;
        // Location and storage start a request only when both AndPermission.d and AndPermission.b
        // are false for their group; if either is true, the settings page opens instead.
        if (!AndPermission.hasPermissions(this, deniedPermissions) && !AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.with(this)
                    .runtime()
                    .permission(deniedPermissions)
                    .onGranted(this::onLocationGranted)
                    .onDenied(this::onLocationDenied)
                    .start();
        } else {
            openAppSettings();
        }
    }


    private void onStorageGranted(List<String> permissions) {
        toast("授权成功");
    }

    private void onStorageDenied(List<String> permissions) {
        toast("授权失败");
    }

    private void onStorageClick(View v) {
        String[] deniedPermissions = Group.STORAGE;
        if (!AndPermission.hasPermissions(this, deniedPermissions) && !AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.with(this)
                    .runtime()
                    .permission(deniedPermissions)
                    .onGranted(this::onStorageGranted)
                    .onDenied(this::onStorageDenied)
                    .start();
        } else {
            openAppSettings();
        }
    }


    private void onPhoneGranted(List<String> permissions) {
        toast("授权成功");
    }

    private void onPhoneDenied(List<String> permissions) {
        toast("授权失败");
    }

    private void onPhoneClick(View v) {
        String deniedPermissions = Manifest.permission.READ_PHONE_STATE;
        // Phone works differently from the other rows: when AndPermission.d is true nothing
        // happens, when AndPermission.b is true the settings page opens, and only otherwise is a
        // request started.
        if (!AndPermission.hasPermissions(this, deniedPermissions)) {
            if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
                openAppSettings();
            } else {
                AndPermission.with(this)
                        .runtime()
                        .permission(deniedPermissions)
                        .onGranted(this::onPhoneGranted)
                        .onDenied(this::onPhoneDenied)
                        .start();
            }
        }
    }


    /**
     * 打开应用设置
     */
    private void openAppSettings() {
        // Opens the system application details screen for this package, where the user can change
        // its permissions.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + this.getPackageName())));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before setContentView and binding, and the rows are bound before the
        // click listeners below are attached to them.
        activityComponent().inject(this);
        setContentView(R.layout.activity_permission);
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
        // The row labels are set here, and their status text is left to onResume.
        permission_storage.setContentText("本地文件读取和存储权限");
        permission_location.setContentText("位置权限");
        permission_phone.setContentText("读取设备信息权限");
        permission_location.setOnClickListener(this::onLocationClick);
        permission_storage.setOnClickListener(this::onStorageClick);
        permission_phone.setOnClickListener(this::onPhoneClick);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TalkingDataSDK.onPageEnd(mContext, getString(R.string.app_permission));
    }

    /**
     * Runs each time the screen returns to the foreground, so a change made in system settings
     * appears without reopening the activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (AndPermission.hasPermissions(this, Group.LOCATION)) {
            permission_location.setRightText("允许访问");
            permission_location.setRightTextBlue();
        } else {
            permission_location.setRightText("未允许访问");
            permission_location.setRightTextGray();
        }

        if (AndPermission.hasPermissions(this, Group.STORAGE)) {
            permission_storage.setRightText("允许访问");
            permission_storage.setRightTextBlue();
        } else {
            permission_storage.setRightText("未允许访问");
            permission_storage.setRightTextGray();
        }

        if (AndPermission.hasPermissions(this, Manifest.permission.READ_PHONE_STATE)) {
            permission_phone.setRightText("允许访问");
            permission_phone.setRightTextBlue();
        } else {
            permission_phone.setRightText("未允许访问");
            permission_phone.setRightTextGray();
        }
    }
}
