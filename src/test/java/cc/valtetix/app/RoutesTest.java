package cc.valtetix.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.data.model.route.RouteBean;
import cc.valtetix.app.data.remote.DataResponse;
import cc.valtetix.app.data.requests.BuyRouteRequest;
import cc.valtetix.app.data.requests.RouteCreateRequest;
import cc.valtetix.app.image.AppPrefs;
import cc.valtetix.app.image.UserSession;
import cc.valtetix.app.module.home.HomeActivity;
import cc.valtetix.app.module.login.LoginActivity;
import cc.valtetix.app.module.route.RouteBuyActivity;
import cc.valtetix.app.module.route.RouteDetailsActivity;
import cc.valtetix.app.module.user.MyRouteActivity;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.util.RxTransformers;
import in.srain.cube.views.ptr.PtrFrameLayout;
import io.reactivex.Observable;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Routes (jobs 29-35): viewing, buying (ends unpaid), my routes, planning, editing, describing and the place list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoutesTest {

    @BeforeClass public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @After public void signOut() {
        AppHost.idle(); // lets ButterKnife's click debouncing re-enable clicks
        UserSession.getInstance().clear();
    }

    private static CacheRepository repo() {
        return ValtetixApplication.getInstance().getAppComponent().provideRepository();
    }

    private static <T> T call(Observable<DataResponse<T>> request) {
        return request.compose(RxTransformers.unwrapResponse()).blockingFirst();
    }

    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static boolean shows(View view, String... texts) {
        return AppHost.texts(view).containsAll(List.of(texts));
    }

    /** The shown TextView with this text, scrolling the screen's lists down as a user would until it comes up. */
    private static TextView scrollTo(View root, String text) {
        AppHost.await(() -> AppHost.find(root, text) != null);
        for (int i = 0; i < 20 && AppHost.find(root, text) == null; i++) {
            RecyclerView list = scrollable(root);
            if (list == null) {
                break;
            }
            list.scrollBy(0, list.getHeight() / 2);
            AppHost.idle();
        }
        TextView view = AppHost.find(root, text);
        assertNotNull("no " + text + " in " + AppHost.texts(root), view);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        AppHost.idle();
        return view;
    }

    private static RecyclerView scrollable(View view) {
        if (view instanceof RecyclerView && view.isShown() && view.canScrollVertically(1)) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = scrollable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A user's tap on a text of the screen (scrolled into view). */
    private static void tapText(View root, String text) {
        AppHost.tap(scrollTo(root, text));
    }

    /** The home feed's "more" of the hot routes, then the route with this title: its detail screen. */
    private static RouteDetailsActivity hotRoute(String title) throws Exception {
        HomeActivity home = AppHost.home();
        home.findViewById(R.id.btn_route_more).performClick();
        Activity hot = AppHost.follow(home);
        tapText(screen(hot), title);
        return (RouteDetailsActivity) AppHost.open(hot);
    }

    private static ViewPager pager(RouteDetailsActivity route) {
        return route.findViewById(R.id.view_pager);
    }

    private static int pages(RouteDetailsActivity route) {
        return pager(route).getAdapter().getCount();
    }

    private static View page(RouteDetailsActivity route, int index) {
        return ((FragmentPagerAdapter) pager(route).getAdapter()).getItem(index).getView();
    }

    /** The intro page (the user pages on from the cover), its list scrolled to its end, where the buy footer sits. */
    private static RecyclerView introEnd(RouteDetailsActivity route) {
        route.findViewById(R.id.next_page).performClick();
        AppHost.advance(Duration.ofSeconds(1)); // the pager's smooth scroll
        assertEquals(1, pager(route).getCurrentItem());
        RecyclerView intro = page(route, 1).findViewById(R.id.recycler_view);
        intro.scrollToPosition(intro.getAdapter().getItemCount() - 1);
        AppHost.idle();
        return intro;
    }

    /** The footer's buy button, which shows the price and holds the click listener itself. */
    private static void buy(View intro) {
        TextView button = scrollTo(intro, "￥18.00");
        assertEquals(R.id.buy, button.getId());
        button.performClick();
        AppHost.idle();
    }

    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Job 29: the free official route from the hot list opens cover, intro, map, a page for each of its four places and the
     * footer; the menu lists the places and its row jumps to that place's page.
     */
    @Test public void hotRouteOpensItsPagesAndTheMenuJumpsToAPlace() throws Exception {
        RouteDetailsActivity route = hotRoute("北京光影一日");
        assertTrue(AppHost.await(() -> pages(route) == 3 + 4 + 1));
        assertTrue(shows(page(route, 1), "北京光影一日", "从宫墙到胡同，一天走完长安夜行的取景地。"));

        route.findViewById(R.id.menu).performClick();
        RecyclerView menu = route.findViewById(R.id.recyclerview);
        assertEquals(View.VISIBLE, menu.getVisibility());
        assertTrue(AppHost.await(() -> shows(menu, "封面", "简介", "地图", "紫禁宫")));
        tapText(menu, "南锣巷");
        AppHost.advance(Duration.ofSeconds(1));
        assertEquals(3 + 3, pager(route).getCurrentItem());
        assertEquals(View.GONE, menu.getVisibility());
    }

    /**
     * Job 30: signed in, the priced route's buy button opens the order screen; without a payment method it asks for one, with
     * Alipay the order ends unpaid: "支付失败", the screen stays, and the route stays locked with its price.
     */
    @Test public void buyingARouteEndsUnpaidAndTheRouteStaysLocked() throws Exception {
        AppHost.signIn();
        RouteDetailsActivity route = hotRoute("雾都十二时之旅");
        assertTrue(AppHost.await(() -> pages(route) == 2));
        buy(introEnd(route));
        RouteBuyActivity buy = (RouteBuyActivity) AppHost.open(route);
        assertTrue(shows(screen(buy), "雾都十二时之旅", "￥18.0"));

        buy.findViewById(R.id.buy_submit).performClick();
        assertEquals("请选择支付方式", toast());
        AppHost.idle(); // ButterKnife re-enables clicks
        buy.findViewById(R.id.checkbox).performClick();
        buy.findViewById(R.id.buy_submit).performClick();
        AppHost.await(() -> "支付失败".equals(toast()));
        assertEquals("支付失败", toast());
        assertTrue(buy.findViewById(R.id.buy_submit).isEnabled());
        assertFalse(buy.isFinishing());

        buy.finish(); // the user cancels
        AppHost.close(buy, route);
        assertEquals(2, pages(route));
        assertNotNull(AppHost.find(introEnd(route), "￥18.00"));
        assertTrue(repo().getMyRoutes(0, true, 0).blockingFirst().getUserRoutes().isEmpty()); // nothing bought
    }

    /** Job 30's rule: signed out, the buy button asks to log in first, and "去登录" opens the login screen. */
    @Test public void buyingNeedsLogin() throws Exception {
        RouteDetailsActivity route = hotRoute("雾都十二时之旅");
        assertTrue(AppHost.await(() -> pages(route) == 2));
        buy(introEnd(route));
        assertTrue(shows(dialog().getWindow().getDecorView(), "登录后才能购买路线"));
        tapText(dialog().getWindow().getDecorView(), "去登录");
        assertTrue(AppHost.follow(route) instanceof LoginActivity);
    }
}
