/*
 * Shows the update prompt for the version UpdateChecker passes in. Confirming either installs a
 * package already downloaded for that exact version code or asks CoreService to download it. A
 * forced version blocks the back key and relabels the cancel button, which then leads to a cleared
 * home screen instead of closing.
 */
package cc.valtetix.app.common.update;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cc.valtetix.app.R;
import cc.valtetix.app.common.util.DeviceUtil;
import cc.valtetix.app.util.NetworkStatus;
import cc.valtetix.app.util.FileUtils;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.data.model.UpdateVersionData;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.service.CoreService;
import cc.valtetix.app.image.AppPrefs;

import java.io.File;

public class UpdateDialogActivity extends BaseActivity {
    /**
     * Read from the "version" extra in onCreate; it stays null when the intent has none, and then
     * no button gets a listener.
     */
    UpdateVersionData version;

    @Override
    public void onBackPressed()  {
        // Back is swallowed only for a forced update; without a version the default back behaviour
        // applies.
        if (version == null || !version.isForce()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        version = getIntent().getParcelableExtra("version");
        activityComponent().inject(this);

        setContentView(R.layout.activity_update_dialog);

        if (version != null) {
            if(!NetworkStatus.isWifiEnabled()) {
                findViewById(R.id.umeng_update_wifi_indicator).setVisibility(View.VISIBLE);
            }

            ((TextView) findViewById(R.id.update_content)).setText(version.getDesc());

            findViewById(R.id.update_id_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int versionCode= AppPrefs.getUpdateVersionCode(mContext);
                    String path=AppPrefs.getUpdateVersionUrl(getApplicationContext());
                    // Reuses an earlier download only when the stored code equals this version's
                    // code and the stored path is non-empty and exists; e.g. a stored 41 against
                    // an offered 42 starts a fresh download.
                    if( versionCode== version.getCode()
                            &&!StringUtils.isEmpty(path)
                            && FileUtils.fileExists(path)) {
                        //安装文件
                        DeviceUtil.installApk(mContext,new File(path));
                        finish();
                    } else {
                        // The download is identified by the version's key and code; the dialog
                        // closes right away on both paths.
                        CoreService.startApkDownload(UpdateDialogActivity.this, version.getKey(), version.getCode());

                        finish();
                    }
                }
            });
            findViewById(R.id.update_id_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (version.isForce()) {
                        // exit app
                        mNavigator.openHomeCleared(mContext);
                    } else {
                        finish();
                    }
                }
            });
            if (version.isForce()) {
                // exit app
                ((TextView) findViewById(R.id.update_id_cancel)).setText(getString(R.string.update_exit_app));
            }

        }
    }
}
