package cc.valtetix.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The host's side of a run: the backend stand-in, the launcher start, the main looper and what a screen shows. */
public final class AppHost {

    private static BackendServer server;

    private AppHost() {
    }

    /** Starts the backend stand-in once per sandbox and points the app's base-URL setting at it. */
    public static synchronized void startBackend() throws Exception {
        if (server == null) {
            server = BackendServer.start(0);
        }
        // each class points the app at it: Robolectric may load a class in another sandbox, with its own AppHost and server
        System.setProperty("valtetix.api.url", server.baseUrl());
    }

    /** The backend stand-in startBackend() started (null before), e.g. for the captcha it last sent to a phone. */
    public static BackendServer server() {
        return server;
    }

    /** The activity the manifest's LAUNCHER intent starts, created, started and resumed. */
    public static Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return start(type, intent);
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    /** The intent an activity (or the application) started last. */
    private static Intent next(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> type(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** Follows the intent an activity started to the activity it names. */
    public static Activity follow(Activity from) throws Exception {
        Intent next = next(from);
        if (next == null) {
            return null;
        }
        Class<? extends Activity> type = type(next);
        return start(type, next);
    }

    /** Runs the main looper until the condition holds, letting background (network) threads post back. */
    public static boolean await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // a library's blocking call can leave the test thread interrupted: keep waiting out the time given
            }
        }
        return false;
    }

    /** Signs in through the app's own password login (the server's user 13800000000 unless another is given). */
    public static void signIn(String phone, String password) {
        cc.valtetix.app.module.login.presenter.PasswordLoginPresenter login = new cc.valtetix.app.module.login.presenter
                .PasswordLoginPresenter(ValtetixApplication.getInstance().getAppComponent().provideRepository());
        List<Object> errors = new ArrayList<>();
        login.attachView(new cc.valtetix.app.module.login.view.PasswordLoginView() {
            @Override public void onLoginSuccess() {
            }

            @Override public void onError(cc.valtetix.app.data.remote.Errors e) {
                errors.add(e);
            }
        });
        login.loginWithPassword("86", phone, password);
        if (!await(() -> cc.valtetix.app.image.UserSession.getInstance().isLoggedIn() || !errors.isEmpty()) || !errors.isEmpty()) {
            throw new AssertionError("sign-in failed: " + errors);
        }
    }

    public static void signIn() {
        signIn("13800000000", "123456");
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void advance(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** A user's tap: touch down and up at the middle of the view, dispatched from the window's root, so it reaches whichever
     *  view on that spot takes clicks (the view itself or the container that holds it). */
    public static void tap(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("not on screen: " + view);
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        View root = view.getRootView();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        idle();
    }

    /** The visible TextView under root that shows exactly this text (null if none), for tapping an item's text. */
    public static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = find(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the visible TextViews under a view, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** Registers a new phone through the app's register screen (phone, the server's captcha, password twice); as in the app,
     *  the new user ends signed in. Returns the register screen, showing its success step. */
    public static cc.valtetix.app.module.login.RegisterActivity register(String phone, String password) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cc.valtetix.app.module.login.RegisterActivity.class)
                .putExtra("type", 0);
        cc.valtetix.app.module.login.RegisterActivity reg = start(cc.valtetix.app.module.login.RegisterActivity.class, intent);
        fillRegister(reg, phone, password);
        if (!await(() -> cc.valtetix.app.image.UserSession.getInstance().isLoggedIn())) {
            throw new AssertionError("registration did not sign in: " + texts(reg.getWindow().getDecorView()));
        }
        return reg;
    }

    /** Walks the register/reset screen's three steps with the captcha the server sent to the phone. */
    public static void fillRegister(cc.valtetix.app.module.login.RegisterActivity reg, String phone, String password) {
        ((android.widget.EditText) reg.findViewById(R.id.edit_phone)).setText(phone);
        reg.findViewById(R.id.txt_next).performClick();
        step(reg, R.id.rl_register_step2);
        ((android.widget.EditText) reg.findViewById(R.id.edit_input_code)).setText(server.captchaFor(phone));
        reg.findViewById(R.id.txt_next).performClick();
        step(reg, R.id.rl_register_step3);
        ((android.widget.EditText) reg.findViewById(R.id.edit_password)).setText(password);
        ((android.widget.EditText) reg.findViewById(R.id.edit_password_repeat)).setText(password);
        reg.findViewById(R.id.txt_next).performClick();
    }

    private static void step(Activity reg, int id) {
        if (!await(() -> reg.findViewById(id).getVisibility() == View.VISIBLE)) {
            throw new AssertionError("step not reached: " + texts(reg.getWindow().getDecorView()));
        }
    }

    /** Takes every subscriber off the EventBus, as destroying the screens would: Robolectric keeps the activities and fragments of
     *  earlier tests alive and subscribed, and a sign-in event would start their user tabs' pull-to-refresh, which never ends
     *  under the paused clock. */
    public static void releaseAll() {
        try {
            java.lang.reflect.Field field = org.greenrobot.eventbus.EventBus.class.getDeclaredField("typesBySubscriber");
            field.setAccessible(true);
            java.util.Map<?, ?> subscribers = (java.util.Map<?, ?>) field.get(org.greenrobot.eventbus.EventBus.getDefault());
            for (Object subscriber : new ArrayList<>(subscribers.keySet())) {
                org.greenrobot.eventbus.EventBus.getDefault().unregister(subscriber);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Test steps, given the backend stand-in they run against. */
    public interface OnServer {
        void run(BackendServer own) throws Exception;
    }

    /** Runs steps against a backend stand-in of their own, which the app is pointed at while they run: what they change stays there. */
    public static void onOwnServer(OnServer steps) throws Exception {
        String url = System.getProperty("valtetix.api.url");
        BackendServer own = BackendServer.start(0);
        System.setProperty("valtetix.api.url", own.baseUrl());
        try {
            steps.run(own);
        } finally {
            System.setProperty("valtetix.api.url", url);
            own.stop();
        }
    }

    /** Takes the test's windows off the screen, as closing the app would: a late answer to a screen of this test can then no longer
     *  lay it out, which would happen in the next test's setup, before its application exists. */
    public static void closeWindows() {
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (View window : new ArrayList<>(windows.getWindowViews())) {
            windows.removeView(window, true);
        }
    }

    // Screens that pass lists to each other and return results, as on a phone: an intent reaches its activity written to a
    // Parcel and read back, a finished activity hands its result (through a Parcel) to the one that started it and is destroyed,
    // so it no longer receives EventBus events.

    private static final java.util.Map<Activity, ActivityController<? extends Activity>> opened = new java.util.IdentityHashMap<>();

    /** The intent as the receiving activity gets it on a phone: written to a Parcel and read back. */
    public static Intent parcelled(Intent intent) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** Like follow(), with the intent passed through a Parcel; close() ends the activity it returns. */
    public static Activity open(Activity from) throws Exception {
        Intent next = next(from);
        if (next == null) {
            return null;
        }
        Class<? extends Activity> type = type(next);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, parcelled(next)).setup();
        opened.put(controller.get(), controller);
        idle();
        return controller.get();
    }

    /** A finished activity: its result goes through a Parcel to the caller (if any) that started it, then it is destroyed. */
    public static void close(Activity finished, Activity caller) {
        if (!finished.isFinishing()) {
            throw new AssertionError("not finished: " + finished);
        }
        if (caller != null) {
            Intent data = shadowOf(finished).getResultIntent();
            shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), data == null ? null : parcelled(data));
        }
        ActivityController<? extends Activity> controller = opened.remove(finished);
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        idle();
    }
    /** Registers a new phone through the app's repository (captcha, verify, password 123456) and signs in as it, for tests
     *  that change a user's routes, comments or favourites. */
    public static void signUp(String phone) {
        cc.valtetix.app.cache.CacheRepository repo = ValtetixApplication.getInstance().getAppComponent().provideRepository();
        repo.requestRegisterCaptcha("86", phone).compose(cc.valtetix.app.util.RxTransformers.unwrapResponse()).blockingFirst();
        String ticket = repo.verifyRegisterCaptcha(server.captchaFor(phone), "86", phone)
                .compose(cc.valtetix.app.util.RxTransformers.unwrapResponse()).blockingFirst().getTicket();
        repo.register("86", phone, "123456", ticket).compose(cc.valtetix.app.util.RxTransformers.unwrapResponse()).blockingFirst();
        signIn(phone, "123456");
    }

    /** A user's tap on a text, after scrolling it into view as a user would. */
    public static void tapText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("not shown: " + text);
        }
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        tap(view);
    }

    public static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** What a user sees scrolling a screen's list from top to bottom. */
    public static List<String> scrolled(Activity a, int listId) {
        androidx.recyclerview.widget.RecyclerView list = a.findViewById(listId);
        List<String> seen = new ArrayList<>(texts(root(a)));
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) { // no adapter before the data
            list.scrollToPosition(i);
            idle();
            seen.addAll(texts(list));
        }
        return seen;
    }

    /** The shown TextView with this text in a list, scrolled to as a user would: row by row from the top until it shows, then to
     *  the list's middle, clear of the bars over its edges. */
    public static TextView inList(androidx.recyclerview.widget.RecyclerView list, String text) {
        for (int i = 0; find(list, text) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
        }
        TextView view = find(list, text);
        org.junit.Assert.assertNotNull("no " + text + " in " + texts(list), view);
        int[] at = new int[2], top = new int[2];
        view.getLocationInWindow(at);
        list.getLocationInWindow(top);
        list.scrollBy(0, at[1] - top[1] - list.getHeight() / 2);
        idle();
        return view;
    }

    /** HomeActivity started as the splash starts it once the guide and the notice were seen: Navigator.openHome. */
    public static cc.valtetix.app.module.home.HomeActivity home() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        cc.valtetix.app.image.AppPrefs.markFirstGuideShown(app);
        cc.valtetix.app.image.AppPrefs.markNoticeInfoShown(app);
        cc.valtetix.app.image.AppPrefs.setNoticeInfoVersion(app, 1);
        ValtetixApplication.getInstance().initThirdPartySdks(); // as a start after consent does
        Activity from = Robolectric.setupActivity(Activity.class);
        new cc.valtetix.app.navigation.Navigator().openHome(from);
        return (cc.valtetix.app.module.home.HomeActivity) follow(from);
    }

    /** The app's repository, as its screens reach it. */
    static cc.valtetix.app.cache.CacheRepository repo() {
        return cc.valtetix.app.ValtetixApplication.getInstance().getAppComponent().provideRepository();
    }

    /** A repository request's answer, unwrapped as the app unwraps it. */
    static <T> T call(io.reactivex.Observable<cc.valtetix.app.data.remote.DataResponse<T>> request) {
        return request.compose(cc.valtetix.app.util.RxTransformers.unwrapResponse()).blockingFirst();
    }

    /** The one home fragment on show; every other one is hidden. */
    static androidx.fragment.app.Fragment shown(cc.valtetix.app.module.home.HomeActivity home) {
        List<androidx.fragment.app.Fragment> on = new ArrayList<>(home.getSupportFragmentManager().getFragments());
        on.removeIf(f -> f.isHidden() || f.getView() == null);
        org.junit.Assert.assertEquals(1, on.size());
        return on.get(0);
    }

    /** Switches home to a tab (by its tab-bar id) and returns the tab's view once it shows the server's texts. */
    static View tab(cc.valtetix.app.module.home.HomeActivity home, int tabId, String... served) {
        home.findViewById(tabId).performClick();
        idle();
        View tab = shown(home).getView();
        if (!await(() -> texts(tab).containsAll(List.of(served)))) throw new AssertionError(List.of(served));
        return tab;
    }
}
