package cc.valtetix.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.data.model.User;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.image.AppPrefs;
import cc.valtetix.app.image.UserSession;
import cc.valtetix.app.module.home.HomeActivity;
import cc.valtetix.app.module.login.SigninActivity;
import cc.valtetix.app.module.login.presenter.PasswordLoginPresenter;
import cc.valtetix.app.module.login.view.PasswordLoginView;
import cc.valtetix.app.module.route.RouteDetailsActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The rules the jobs rest on: the response envelope and its error path, request signing, and the paid-route gate. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RulesTest {

    @BeforeClass public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @After public void close() {
        AppHost.closeWindows();
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A business error (code 1005) reaches the sign-in screen as Errors carrying the server's message; no session is kept. */
    @Test public void wrongPasswordShowsTheServersMessage() {
        SigninActivity signin = AppHost.start(SigninActivity.class, new Intent(app(), SigninActivity.class));
        ((EditText) signin.findViewById(R.id.edit_username)).setText("13800000000");
        ((EditText) signin.findViewById(R.id.edit_password)).setText("654321");
        signin.findViewById(R.id.txt_login).performClick();
        TextView tips = signin.findViewById(R.id.txt_toast);
        assertTrue(AppHost.await(() -> "手机号或密码错误".contentEquals(tips.getText())));
        assertFalse(UserSession.getInstance().isLoggedIn());
    }

    /** A session the server no longer knows: the user tab's info call gets 1301 "未登录", which clears the session. */
    @Test public void notLoggedInAnswerClearsTheSession() {
        UserSession.getInstance().setUser(new User("1", "影迷小王", "stale-token", "", "13800000000", "86", "", "", false));
        assertTrue(UserSession.getInstance().isLoggedIn());
        AppPrefs.markFirstGuideShown(app());
        AppPrefs.markNoticeInfoShown(app());
        AppPrefs.setNoticeInfoVersion(app(), 1);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(app(), HomeActivity.class)).setup();
        try {
            home.get().findViewById(R.id.txt_person).performClick();
            assertTrue(AppHost.await(() -> !UserSession.getInstance().isLoggedIn()));
            assertEquals(View.VISIBLE, home.get().findViewById(R.id.txt_login).getVisibility());
        } finally {
            home.pause().stop().destroy(); // unregisters its fragments from EventBus
        }
    }

    /** After a password login (digest of the password), calls that need it carry Signature/Date/uid headers the server accepts, twice in a row. */
    @Test public void signedInCallsPassTheServersCheck() {
        CacheRepository repo = AppHost.repo();
        List<Errors> errors = new ArrayList<>();
        PasswordLoginPresenter login = new PasswordLoginPresenter(repo);
        login.attachView(new PasswordLoginView() {
            @Override public void onLoginSuccess() {
            }

            @Override public void onError(Errors e) {
                errors.add(e);
            }
        });
        login.loginWithPassword("86", "13800000000", "123456");
        assertTrue(AppHost.await(() -> UserSession.getInstance().isLoggedIn() || !errors.isEmpty()));
        assertTrue(errors.isEmpty());
        for (int i = 0; i < 2; i++) {
            assertEquals("影迷小王", AppHost.call(repo.getUserInfo()).getUser().getUsername());
        }
    }

    private static RouteDetailsActivity route(String id) {
        Intent intent = new Intent(app(), RouteDetailsActivity.class).putExtra("routeId", id).putExtra("isOffical", true);
        return AppHost.start(RouteDetailsActivity.class, intent);
    }

    private static ViewPager pager(RouteDetailsActivity route) {
        return route.findViewById(R.id.view_pager);
    }

    private static int pages(RouteDetailsActivity route) {
        return pager(route).getAdapter().getCount();
    }

    /**
     * Paid-route gate: 501 (price 0) and 502 (free inside its time window) open their body (cover, intro, map, one page per place,
     * footer); 503 (priced, not bought) shows its price to buy, asks for no body and gets no error.
     */
    @Test public void pricedRouteStaysLockedFreeRoutesOpen() {
        RouteDetailsActivity priced = route("503");
        assertTrue(AppHost.await(() -> pages(priced) >= 2));
        RouteDetailsActivity free = route("501");
        RouteDetailsActivity window = route("502");
        assertTrue(AppHost.await(() -> pages(free) == 3 + 4 + 1 && pages(window) == 3 + 3 + 1));

        assertEquals(2, pages(priced));
        RecyclerView intro = ((FragmentPagerAdapter) pager(priced).getAdapter()).getItem(1).getView().findViewById(R.id.recycler_view);
        intro.scrollToPosition(intro.getAdapter().getItemCount() - 1);
        AppHost.idle();
        assertTrue(AppHost.texts(intro).contains("￥18.00")); // the buy footer
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().isEmpty()); // no error answer shown
    }
}
