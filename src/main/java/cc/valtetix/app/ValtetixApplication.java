/*
 * Application subclass that prepares the process. attachBaseContext installs MultiDex. onCreate
 * then sets up Stetho, the ThreeTen time-zone data, the static instance, the Dagger AppComponent,
 * display helpers, the user session, ContextHolder and the Storo cache. The crash, map, analytics
 * and share SDKs start in onCreate only when NoticeDialog.shouldShowNotice reports no pending
 * notice; otherwise they wait for a later initThirdPartySdks call. getInstance and getAppComponent
 * both depend on onCreate having run, because their fields are assigned there.
 */
package cc.valtetix.app;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import butterknife.ButterKnife;

import cc.valtetix.app.common.util.ContextHolder;
import cc.valtetix.app.di.component.AppComponent;
import cc.valtetix.app.di.component.DaggerAppComponent;
import cc.valtetix.app.di.factory.AppModule;
import cc.valtetix.app.image.UserSession;
import cc.valtetix.app.views.NoticeDialog;

import cn.sharesdk.framework.ShareSDK;

import com.baidu.mapapi.SDKInitializer;
import com.facebook.stetho.Stetho;
import com.fotoplace.cc.core.DisplayUtils;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.tencent.bugly.crashreport.CrashReport;
import com.tendcloud.tenddata.TCAgent;

import st.lowlevel.storo.StoroBuilder;

public class ValtetixApplication  extends Application {

    /**
     * Assigned in onCreate, so getInstance returns null if called earlier, for example from
     * attachBaseContext.
     */
    private static ValtetixApplication instance;

    public static ValtetixApplication getInstance() {
        return instance;
    }
    /**
     * Casts the application context, so any Activity or Service context of this process works. The
     * cast throws ClassCastException if the application object is not this class.
     */
    public static ValtetixApplication from(Context context) {
        return (ValtetixApplication) context.getApplicationContext();
    }
    private AppComponent appComponent;

    private void initAppComponent() {
        this.appComponent = DaggerAppComponent.builder()
                .setAppModule(new AppModule(this))
                .build();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // 设置分包
        MultiDex.install(this);
    }

    public AppComponent getAppComponent() {
        return this.appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Stetho.initializeWithDefaults(this);

        AndroidThreeTen.init(this);

        ButterKnife.setDebug(false);
        instance = this;
        if (!NoticeDialog.shouldShowNotice(this)) {
            initThirdPartySdks();
        }

        initAppComponent();
        DisplayUtils.init(this);
        UserSession.getInstance().init(this);

        ContextHolder.init(this);

        // The size passed is 1024 * 1024 * 2 = 2,097,152 bytes.
        StoroBuilder.configure(1024 * 1024 * 2L)
                .setDefaultCacheDirectory(this)
                .initialize();
    }

    private boolean thirdPartySdksReady;

    /**
     * Starts the crash, map, analytics and share SDKs: at process start once the privacy notice
     * has been accepted, else from SplashActivity when it is; a second call does nothing.
     */
    public void initThirdPartySdks() {
        if (thirdPartySdksReady) {
            return;
        }
        // Set before the SDK calls, so a repeated call returns early even if one of the SDKs threw
        // during the first call.
        thirdPartySdksReady = true;
        CrashReport.initCrashReport(getApplicationContext(), "" ,false);
        //初始化百度地图sdk
        SDKInitializer.initialize(getApplicationContext());

        TCAgent.init(getApplicationContext());
        TCAgent.setReportUncaughtExceptions(true);

        ShareSDK.initSDK(this);
    }
}
