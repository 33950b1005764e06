package cc.valtetix.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

import cc.valtetix.app.data.requests.BuyRouteRequest;
import cc.valtetix.app.data.requests.RouteCreateRequest;
import cc.valtetix.app.image.UserSession;
import cc.valtetix.app.module.home.HomeActivity;
import cc.valtetix.app.module.login.LoginActivity;
import cc.valtetix.app.module.route.RouteBuyActivity;
import cc.valtetix.app.module.route.RouteDetailsActivity;
import cc.valtetix.app.module.route.RouteDescActivity;
import cc.valtetix.app.module.route.RouteEditActivity;
import cc.valtetix.app.module.route.RouteMakeActivity;
import cc.valtetix.app.module.user.MyRouteActivity;
import cc.valtetix.app.navigation.Navigator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
        AppHost.closeWindows();
        AppHost.idle(); // lets ButterKnife's click debouncing re-enable clicks
        UserSession.getInstance().clear();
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
     * footer; the menu lists the places and its row jumps to that place's page; on the map page a tapped marker's card shows
     * the place's name on the collapsed panel.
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

        route.findViewById(R.id.menu).performClick();
        menu.scrollToPosition(0); // the user scrolls the menu back up
        AppHost.idle();
        tapText(menu, "地图");
        AppHost.advance(Duration.ofSeconds(1)); // the pager's smooth scroll,
        pager(route).computeScroll(); // which the next frame's drawing ends
        BaiduMap map = ((com.baidu.mapapi.map.MapView) page(route, 2).findViewById(R.id.map)).getMap();
        Supplier<Optional<Overlay>> hall = () -> map.getOverlays().stream()
                .filter(o -> o instanceof Marker && "太和殿".equals(o.getExtraInfo().getString("cName"))).findFirst();
        assertTrue(AppHost.await(() -> hall.get().isPresent()));
        map.performMarkerClick((Marker) hall.get().get());
        AppHost.idle();
        TextView name = AppHost.find(page(route, 2).findViewById(R.id.overview_layout), "太和殿");
        Rect seen = new Rect();
        assertTrue(name.getGlobalVisibleRect(seen)); // on the collapsed panel, not below the screen's edge
        assertEquals(name.getHeight(), seen.height());

        route.finish(); // BACK: the map page's map view goes with it
        AppHost.close(route, null);
        assertTrue(map.getOverlays().isEmpty());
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
        assertTrue(AppHost.repo().getMyRoutes(0, true, 0).blockingFirst().getUserRoutes().isEmpty()); // nothing bought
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

    // ---------------------------------------------------------------- my routes, planning, editing, describing (31-34)

    private interface Steps {
        void run() throws Exception;
    }

    /** Runs steps signed in as the server's user on a server of their own: they create, change and delete routes. */
    private static void onOwnServer(Steps steps) throws Exception {
        AppHost.releaseAll(); // earlier screens would take the route events
        try {
            AppHost.onOwnServer(own -> {
                AppHost.signIn();
                steps.run();
            });
        } finally {
            AppHost.releaseAll();
        }
    }

    /** A route of the user's, made on the server as the place list makes it. */
    private static int route(String title, String desc, Integer... placeIds) {
        return Integer.parseInt(AppHost.call(AppHost.repo().createRoute(new RouteCreateRequest(title, null, desc, Arrays.asList(placeIds)))));
    }

    /** Home's user tab, "我的路线": the my-routes screen, on its bought tab. */
    private static MyRouteActivity myRoutes() throws Exception {
        HomeActivity home = AppHost.home();
        tapText(UserScreens.userTab(home), "我的路线");
        return (MyRouteActivity) AppHost.open(home);
    }

    /** The my-routes tab the user switches to by its title, once its list has loaded. */
    private static View routesTab(MyRouteActivity mine, String tab, String... shown) {
        tapText(screen(mine), tab);
        AppHost.advance(Duration.ofSeconds(1)); // the pager's smooth scroll,
        ViewPager pager = mine.findViewById(R.id.viewpager);
        pager.computeScroll(); // which the next frame's drawing ends
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        assertTrue(listed(page).toString(), AppHost.await(() -> listed(page).containsAll(List.of(shown))));
        // Scrolling to the list's end asked for the next page; once it has come, a frame lays the rows out again, so
        // a tap finds them at their adapter positions.
        BaseLoadMoreModule more = ((BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.recyclerview)).getAdapter()).getLoadMoreModule();
        assertTrue(AppHost.await(() -> more.getLoadMoreStatus() != LoadMoreStatus.Loading));
        AppHost.advance(Duration.ofMillis(100));
        return page;
    }

    /** What a user sees scrolling a page's list from top to bottom (and back to the top). */
    private static List<String> listed(View page) {
        RecyclerView list = page.findViewById(R.id.recyclerview);
        List<String> seen = new ArrayList<>(AppHost.texts(page));
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppHost.idle();
            seen.addAll(AppHost.texts(list));
        }
        list.scrollToPosition(0);
        AppHost.idle();
        return seen;
    }

    /**
     * Job 31: the bought tab lists the route the user got and opens it as an official route; the own tab lists the user's
     * routes, and "manage" deletes the one the user selects after the dialog's "确定": the server drops it and the tab shows
     * only the other one.
     */
    @Test public void myRoutesListBothKindsAndManageDeletesTheSelected() throws Exception {
        onOwnServer(() -> {
            AppHost.call(AppHost.repo().buyRoute(new BuyRouteRequest("501", 0))); // a free route is granted at once
            route("湖边一日", "看湖", 401);
            route("胡同半日", "走胡同", 404);
            MyRouteActivity mine = myRoutes();
            tapText(routesTab(mine, "已购", "北京光影一日"), "北京光影一日");
            Activity detail = AppHost.open(mine);
            assertTrue(detail instanceof RouteDetailsActivity);
            assertTrue(detail.getIntent().getBooleanExtra("isOffical", false));
            detail.finish();
            AppHost.close(detail, null);

            routesTab(mine, "自定义", "湖边一日", "看湖", "胡同半日", "走胡同");
            mine.findViewById(R.id.edit).performClick();
            Activity manage = AppHost.open(mine);
            tapText(screen(manage), "胡同半日");
            manage.findViewById(R.id.txt_delete).performClick();
            View dialog = dialog().getWindow().getDecorView();
            assertTrue(shows(dialog, "确定删除路线？", "删除后无法恢复"));
            tapText(dialog, "确定");
            AppHost.await(() -> "删除成功".equals(toast()));
            assertEquals("删除成功", toast());
            assertFalse(shows(screen(manage), "胡同半日"));

            AppHost.idle();
            tapText(screen(manage), "完成");
            AppHost.close(manage, mine);
            View own = routesTab(mine, "自定义", "湖边一日");
            assertTrue(AppHost.await(() -> !listed(own).contains("胡同半日")));
        });
    }

    /** Favourites places as their detail screens do. */
    private static void favourite(String... placeIds) {
        for (String id : placeIds) {
            AppHost.call(AppHost.repo().addFavoritePlace(id));
        }
    }

    /** The row of a list that holds this text. */
    private static View row(View text) {
        View v = text;
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static View pickerPage(Activity make) {
        ViewPager pager = make.findViewById(R.id.viewpager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
    }

    /** A tap on a view of a list's row, scrolled into view. */
    private static void tapIn(View row, int id) {
        View view = row.findViewById(id);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        AppHost.idle();
        AppHost.tap(view);
    }

    /** The place picker's tick on the favourite place's row. */
    private static void pick(Activity make, String place) {
        tapIn(row(AppHost.inList(pickerPage(make).findViewById(R.id.recyclerview), place)), R.id.img_select);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Job 32: "创建路线" on the own tab opens the place picker over the user's favourite places; the ticks pick two (the list
     * button counts them, the film-place count follows), a second tick drops one, and "完成" opens the route editor with the
     * places picked.
     */
    @Test public void planningPicksFavouritePlacesForTheEditor() throws Exception {
        onOwnServer(() -> {
            favourite("401", "404", "405");
            MyRouteActivity mine = myRoutes();
            tapText(routesTab(mine, "自定义", "还没有自己创建的路线"), "创建路线");
            Activity make = AppHost.open(mine);
            assertTrue(make instanceof RouteMakeActivity);
            assertTrue(AppHost.await(() -> listed(pickerPage(make)).containsAll(List.of("紫禁宫", "南锣巷", "外滩"))));
            pick(make, "紫禁宫");
            pick(make, "外滩");
            pick(make, "南锣巷");
            pick(make, "外滩");
            assertEquals("路线清单(2)", text(make, R.id.route_list));
            assertEquals("1", text(make, R.id.txt_valtetix_count));

            tapText(screen(make), "完成");
            Activity edit = AppHost.open(make);
            assertTrue(edit instanceof RouteEditActivity);
            assertTrue(listed(screen(edit)).containsAll(List.of("紫禁宫", "南锣巷")));
            assertFalse(listed(screen(edit)).contains("外滩"));
            assertEquals("2", text(edit, R.id.txt_route_count));
        });
    }

    private static long markers(Activity a) {
        return ((com.baidu.mapapi.map.MapView) a.findViewById(R.id.map)).getMap().getOverlays().stream()
                .filter(o -> o instanceof com.baidu.mapapi.map.Marker).count();
    }

    /** "编辑" on the own tab's only route: its editor, once it shows the route's places from the server. */
    private static Activity editor(MyRouteActivity mine, String... places) throws Exception {
        View page = routesTab(mine, "自定义", "编辑");
        scrollTo(page, "编辑").performClick(); // the row's edit button holds its click listener itself
        AppHost.idle();
        Activity edit = AppHost.open(mine);
        assertTrue(edit instanceof RouteEditActivity);
        assertTrue(AppHost.await(() -> listed(screen(edit)).containsAll(List.of(places))));
        return edit;
    }

    /**
     * Job 33: "编辑" on a route of the user's opens its editor with its places; "移除" drops one (back then asks before leaving), "添加" opens the picker with
     * the route's places and brings back a favourite picked there, the map marks each place and a tap on it opens the route
     * map; "完成" stores the new places ("修改路线成功！"), which the editor shows when opened again.
     */
    @Test public void editingARouteRemovesAndAddsPlacesAndSavesThem() throws Exception {
        onOwnServer(() -> {
            favourite("405");
            route("湖边一日", "看湖", 401, 402, 404);
            MyRouteActivity mine = myRoutes();
            Activity edit = editor(mine, "紫禁宫", "太和殿", "南锣巷");
            assertEquals(3, markers(edit));
            tapIn(row(AppHost.inList(edit.findViewById(R.id.recyclerview), "太和殿")), R.id.img_remove);
            assertFalse(listed(screen(edit)).contains("太和殿"));
            assertEquals("2", text(edit, R.id.txt_route_count));
            AppHost.tap(edit.findViewById(R.id.img_left)); // back with a place removed asks before it leaves
            Dialog ask = ShadowDialog.getLatestDialog();
            assertTrue(ask.isShowing() && AppHost.texts(ask.getWindow().getDecorView()).contains("修改成功"));
            assertFalse(edit.isFinishing());
            ask.dismiss();

            tapText(screen(edit), "添加");
            Activity make = AppHost.open(edit);
            assertTrue(AppHost.await(() -> listed(pickerPage(make)).contains("外滩")));
            assertEquals("路线清单(2)", text(make, R.id.route_list));
            pick(make, "外滩");
            tapText(screen(make), "完成");
            AppHost.close(make, edit);
            assertTrue(listed(screen(edit)).containsAll(List.of("紫禁宫", "南锣巷", "外滩")));
            assertEquals("3", text(edit, R.id.txt_route_count));
            assertEquals(3, markers(edit));

            ((com.baidu.mapapi.map.MapView) edit.findViewById(R.id.map)).getMap()
                    .performMapClick(new com.baidu.mapapi.model.LatLng(39.92, 116.40));
            Activity map = AppHost.open(edit);
            assertEquals(3, markers(map));
            map.finish();
            AppHost.close(map, edit);

            tapText(screen(edit), "完成");
            AppHost.await(() -> "修改路线成功！".equals(toast()));
            assertEquals("修改路线成功！", toast());
            AppHost.close(edit, null);
            Activity again = editor(mine, "紫禁宫", "南锣巷", "外滩");
            assertFalse(listed(screen(again)).contains("太和殿"));
        });
    }

    /**
     * Job 34: "添加描述" in the editor of a new route (opened as the picker opens it, with two favourite places) opens the
     * description screen with a dated default name (no error shown; a cleared name shows "路线名称不能为空"); the name and
     * description typed there and a place's photo as cover are saved with "保存" (no photo of the user's own is picked: the
     * save needs none); the screens close and the own tab of my routes lists the route by that name and description.
     */
    @Test public void describingANewRouteSavesItsNameAndDescription() throws Exception {
        onOwnServer(() -> {
            favourite("401", "404");
            ArrayList<cc.valtetix.app.data.model.route.PlaceBean> places = new ArrayList<>();
            AppHost.call(AppHost.repo().getFavoritePlacePage("0", "10000")).getFavorites()
                    .forEach(f -> places.add(f.getPlace()));
            Activity from = Robolectric.setupActivity(Activity.class);
            new Navigator().openRouteEditList(from, places, RouteMakeActivity.requestCode);
            Activity edit = AppHost.open(from);
            tapText(screen(edit), "添加描述");
            Activity desc = AppHost.open(edit);
            assertTrue(desc instanceof RouteDescActivity);
            android.widget.EditText name = desc.findViewById(R.id.edit_myroute_title);
            android.widget.EditText about = desc.findViewById(R.id.edit_des);
            assertTrue(name.getText().toString().startsWith("我的路线"));
            assertEquals("添加路线描述", about.getText().toString());
            assertFalse(shows(screen(desc), "路线名称不能为空"));
            name.setText("");
            AppHost.idle();
            assertTrue(shows(screen(desc), "路线名称不能为空"));
            name.setText("宫墙与胡同");
            about.setText("从宫墙走到胡同");
            ViewGroup covers = desc.findViewById(R.id.rl_covers);
            assertEquals(2 + 1, covers.getChildCount()); // the places' photos and the user's own
            AppHost.tap(covers.getChildAt(0));
            assertEquals(View.VISIBLE, covers.getChildAt(0).findViewById(R.id.cover).getVisibility());

            tapText(screen(desc), "保存");
            assertTrue(AppHost.await(desc::isFinishing));
            AppHost.close(desc, edit);
            assertTrue(edit.isFinishing());
            AppHost.close(edit, from);

            routesTab(myRoutes(), "自定义", "宫墙与胡同", "从宫墙走到胡同");
        });
    }

    /**
     * The rules jobs 31-34 rest on: with no route of one's own the own tab says so and "manage" answers "还没有路线"; the picker's
     * "完成" with nothing picked asks for a place; the description screen flags a blank name and will not save it.
     */
    @Test public void emptyRoutesPicksAndNamesAreRefused() throws Exception {
        onOwnServer(() -> {
            favourite("401");
            MyRouteActivity mine = myRoutes();
            routesTab(mine, "自定义", "还没有自己创建的路线");
            mine.findViewById(R.id.edit).performClick();
            assertEquals("还没有路线", toast());
            assertNull(shadowOf(mine).getNextStartedActivity());

            tapText(screen(mine), "创建路线");
            Activity make = AppHost.open(mine);
            assertTrue(AppHost.await(() -> listed(pickerPage(make)).contains("紫禁宫")));
            tapText(screen(make), "完成");
            assertEquals("请至少选择一个地点", toast());
            assertNull(shadowOf(make).getNextStartedActivity());

            pick(make, "紫禁宫");
            AppHost.idle();
            tapText(screen(make), "完成");
            Activity edit = AppHost.open(make);
            tapText(screen(edit), "添加描述");
            Activity desc = AppHost.open(edit);
            ((android.widget.EditText) desc.findViewById(R.id.edit_myroute_title)).setText(" ");
            assertEquals(View.VISIBLE, desc.findViewById(R.id.txt_erro).getVisibility());
            tapText(screen(desc), "保存");
            assertEquals("路线名称不能为空", toast());
            assertFalse(desc.isFinishing());
            assertTrue(AppHost.call(AppHost.repo().getUserRoutes(0)).getUserRoutes().isEmpty());
        });
    }
}
