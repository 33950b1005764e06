/*
 * Drives the app from its launcher intent under Robolectric and checks each path a start can take:
 * what process start sets up, the privacy notice's accept and cancel buttons and its links, the
 * splash that shows the date and server counts and then moves on after its timer, BACK on the
 * splash, and the first-run guide. Preferences written before launch choose the path; with the
 * notice and guide marked seen, the splash skips both and starts home. Tests mostly read which
 * activity was started next rather than running it, and follow it only when its screen is checked.
 */
package cc.valtetix.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import java.time.Duration;
import java.time.LocalDate;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import cc.valtetix.app.common.util.ContextHolder;
import cc.valtetix.app.image.AppPrefs;
import cc.valtetix.app.image.UserSession;
import cc.valtetix.app.module.home.HomeActivity;
import cc.valtetix.app.module.splish.GuideActivity;
import cc.valtetix.app.module.splish.SplashActivity;
import cc.valtetix.app.module.web.WebActivity;

import com.baidu.mapapi.SDKInitializer;
import com.fotoplace.cc.core.DisplayUtils;
import com.tmall.ultraviewpager.UltraViewPager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The app starts from its launcher — process start, splash, privacy notice and first-run guide. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    /**
     * A screen's late network answer could otherwise lay out its window during the next test's
     * setup, so every window is taken off after each test.
     */
    @After public void close() {
        AppHost.closeWindows();
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The latest dialog counts only while it shows, so a dismissed notice reads as null; the
     * accept and cancel tests rely on that.
     */
    private static Dialog notice() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /**
     * Peeks rather than takes the intent, so a later AppHost.follow still finds it; an intent
     * without a component gives null, so only an explicit screen start counts.
     */
    private static Class<?> next(Activity from) {
        Intent next = shadowOf(from).peekNextStartedActivity();
        return next == null ? null : next.getComponent() == null ? null : classOf(next);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void processStartSetsUpWhatTheScreensUse() throws Exception {
        Activity splash = AppHost.launch();
        assertTrue(splash instanceof SplashActivity);
        ValtetixApplication app = (ValtetixApplication) app();
        assertSame(app, ValtetixApplication.getInstance());
        assertNotNull(app.getAppComponent().provideRepository());
        assertEquals(app.getResources().getDisplayMetrics().widthPixels, DisplayUtils.screenWidth);
        assertTrue(DisplayUtils.screenWidth > 0 && DisplayUtils.density > 0);
        assertSame(app, ContextHolder.getContext());
        assertFalse(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void noticeAcceptStoresConsentAndGoesOnAndItsLinksOpenWeb() throws Exception {
        Activity splash = AppHost.launch();
        Dialog notice = notice();
        assertNotNull("privacy notice on a first start", notice);
        // Before consent the map SDK must not be initialised with the application context; after
        // confirm it must be.
        assertNotSame(app(), SDKInitializer.getContext()); // no SDK starts before consent

        TextView text = notice.findViewById(R.id.agree_view);
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        // The notice text carries at least five clickable spans; the first covers the user
        // agreement title, and clicking it starts a WebActivity loading that page.
        assertTrue(links.length >= 5);
        String agreement = spanned.toString().substring(spanned.getSpanStart(links[0]), spanned.getSpanEnd(links[0]));
        assertEquals("《用户协议》", agreement);
        links[0].onClick(text);
        Activity web = AppHost.follow(splash);
        assertTrue(web instanceof WebActivity);
        assertEquals("https://legal.example/html/user_agreement.html",
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());

        notice.findViewById(R.id.confirm_view).performClick();
        AppHost.idle();
        assertSame(app(), SDKInitializer.getContext());
        assertNull(notice());
        // Accepting stores consent: the first-notice flag goes false and the notice version
        // becomes 1.
        assertFalse(AppPrefs.isFirstShowNoticeInfo(app()));
        assertEquals(1, AppPrefs.getNoticeInfoVersion(app()));
        // The splash's date appears only after consent lets it go on.
        assertTrue(AppHost.await(() -> AppHost.texts(splash.getWindow().getDecorView())
                .contains(LocalDate.now().toString())));
        assertFalse(splash.isFinishing());
    }

    @Test
    public void noticeCancelLeaves() throws Exception {
        Activity splash = AppHost.launch();
        notice().findViewById(R.id.cancel_view).performClick();
        AppHost.idle();
        assertTrue(splash.isFinishing());
        assertNull(notice());
        assertTrue(AppPrefs.isFirstShowNoticeInfo(app()));
        // Four seconds is past the three-second wait after which the splash opens home in another
        // test, so a started activity here would come from that timer.
        AppHost.advance(Duration.ofSeconds(4));
        assertNull(next(splash));
    }

    @Test
    public void splashShowsDateAndServerCountsThenOpensHomeForAReturningUser() throws Exception {
        // These three settings match a returning user, so the launch shows neither notice nor
        // guide.
        AppPrefs.markNoticeInfoShown(app());
        AppPrefs.setNoticeInfoVersion(app(), 1);
        AppPrefs.markFirstGuideShown(app());
        Activity splash = AppHost.launch();
        assertNull(notice());
        assertNull(next(splash));
        // data.json: 7 movies, 12 places (api/coopen/data counts them)
        assertTrue(AppHost.await(() -> {
            List<String> shown = AppHost.texts(splash.getWindow().getDecorView());
            return shown.contains("7") && shown.contains("12") && shown.contains(LocalDate.now().toString());
        }));
        // Three seconds on the paused clock is the splash's wait before it starts home and
        // finishes.
        AppHost.advance(Duration.ofSeconds(3));
        assertEquals(HomeActivity.class, next(splash));
        assertTrue(splash.isFinishing());
    }

    /** BACK on the splash leaves the app: its timer opens nothing afterwards. */
    @Test
    public void backOnTheSplashOpensNothingLater() throws Exception {
        AppPrefs.markNoticeInfoShown(app());
        AppPrefs.setNoticeInfoVersion(app(), 1);
        AppPrefs.markFirstGuideShown(app());
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // Built by hand rather than with AppHost.launch so the test holds the controller and can
        // pause, stop and destroy the splash itself.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        splash.get().onBackPressed();
        // Destroying the splash after BACK, as leaving the app does, must cancel its timer;
        // advancing four seconds then shows that nothing is started.
        splash.pause().stop().destroy();
        AppHost.advance(Duration.ofSeconds(4));
        assertNull(next(splash.get()));
    }

    @Test
    public void firstLaunchOpensTheGuideWhoseGoMarksItSeenAndOpensHome() throws Exception {
        Activity splash = AppHost.launch();
        notice().findViewById(R.id.confirm_view).performClick();
        AppHost.idle();
        // On a first launch the same three-second timer opens the guide instead of home.
        AppHost.advance(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        Activity guide = AppHost.follow(splash);
        assertTrue(guide instanceof GuideActivity);

        UltraViewPager pager = guide.findViewById(R.id.ultra_viewpager);
        Set<String> seen = new HashSet<>();
        // Each of the three pages is selected in turn and its texts gathered, so the check covers
        // all of them rather than only the current page.
        for (int page = 0; page < 3; page++) {
            pager.setCurrentItem(page);
            AppHost.idle();
            seen.addAll(AppHost.texts(pager));
        }
        assertTrue(seen.toString(), seen.containsAll(List.of("那天，", "我看了一部电影", "于是，", "跟着电影旅行",
                "终于，", "我走进了电影场景里")));

        assertTrue(AppPrefs.isFirstGuide(app()));
        // Go clears the first-guide flag, starts home and finishes the guide.
        guide.findViewById(R.id.go).performClick();
        assertFalse(AppPrefs.isFirstGuide(app()));
        assertEquals(HomeActivity.class, next(guide));
        assertTrue(guide.isFinishing());
    }
}
