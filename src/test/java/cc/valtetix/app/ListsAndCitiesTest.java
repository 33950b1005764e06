package cc.valtetix.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cc.valtetix.app.image.LocationCache;
import cc.valtetix.app.image.UserSession;
import cc.valtetix.app.module.city.CityChooseActivity;
import cc.valtetix.app.module.city.CityNearbyActivity;
import cc.valtetix.app.module.city.CityRecommendActivity;
import cc.valtetix.app.module.login.LoginActivity;
import cc.valtetix.app.views.CityAreaView;
import cc.valtetix.app.views.SweetAlert.SweetAlertDialog;
import cc.valtetix.app.data.model.MapLocation;
import cn.sharesdk.onekeyshare.OnekeyShare;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

import java.util.List;

import cc.valtetix.app.image.AppPrefs;
import cc.valtetix.app.module.city.CityChooseActivity;
import cc.valtetix.app.module.city.CityDetailsActivity;
import cc.valtetix.app.module.city.CityNearbyActivity;
import cc.valtetix.app.module.city.CityRecommendActivity;
import cc.valtetix.app.image.UserSession;
import cc.valtetix.app.service.CoreService;
import cc.valtetix.app.module.home.HomeActivity;
import cc.valtetix.app.module.hot.HotCityActivity;
import cc.valtetix.app.module.hot.HotMovieActivity;
import cc.valtetix.app.module.hot.HotPlacesActivity;
import cc.valtetix.app.module.hot.HotRouteActivity;
import cc.valtetix.app.module.movie.MovieDetailActivity;
import cc.valtetix.app.module.movie.SerialMoviesActivity;
import cc.valtetix.app.module.place.SubPlaceActivity;
import cc.valtetix.app.module.place.SubPlaceDetailsActivity;
import cc.valtetix.app.module.route.RouteDetailsActivity;
import cc.valtetix.app.navigation.Navigator;

import android.app.Dialog;
import android.content.Intent;

import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 11-15: the "more" lists, and the city screens (by region, nearby, recommended, detail). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ListsAndCitiesTest {

    @BeforeClass public static void backend() throws Exception {
        AppHost.startBackend();
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Waits for the screen to show all these texts, then returns its root. */
    static View shows(Activity a, String... texts) {
        assertTrue(a + " shows " + List.of(texts) + ": " + AppHost.texts(root(a)),
                AppHost.await(() -> AppHost.texts(root(a)).containsAll(List.of(texts))));
        return root(a);
    }

    /** The shown text, after scrolling the screen's lists to it as a user would. */
    static TextView reveal(View root, String text) {
        TextView v = AppHost.find(root, text);
        List<RecyclerView> lists = new ArrayList<>();
        lists(root, lists);
        for (RecyclerView list : lists) {
            for (int i = 0; v == null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                AppHost.advance(Duration.ofMillis(20));
                v = AppHost.find(root, text);
            }
        }
        return v;
    }

    private static void lists(View v, List<RecyclerView> out) {
        if (v instanceof RecyclerView && v.isShown()) {
            out.add((RecyclerView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                lists(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** A user's tap on the shown text, then the screen it opened. */
    static Activity tapText(Activity on, String text) throws Exception {
        View v = reveal(root(on), text);
        assertNotNull(text + " on " + AppHost.texts(root(on)), v);
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true); // scrolled into view
        AppHost.idle();
        AppHost.tap(v);
        return AppHost.follow(on);
    }

    /** A menu entry that holds its own listener. */
    static void click(View entry) {
        entry.performClick();
        AppHost.idle();
    }

    static Activity click(Activity on, int id) throws Exception {
        on.findViewById(id).performClick();
        AppHost.idle();
        return AppHost.follow(on);
    }

    /** Job 11: each "more" of the home feed lists the server's items, and a tap on an item's name opens it. */
    @Test public void moreListsOpenTheirItems() throws Exception {
        HomeActivity home = AppHost.home();
        shows(home, "紫禁宫");
        Activity hot = click(home, R.id.btn_movie_more);
        assertTrue(hot instanceof HotMovieActivity);
        shows(hot, "长安夜行", "外滩来信");
        assertTrue(tapText(hot, "城市漫游记") instanceof SerialMoviesActivity);
        Activity movie = tapText(hot, "长安夜行");
        assertEquals("201", movie.getIntent().getStringExtra("movieId"));
        assertTrue(movie instanceof MovieDetailActivity);

        Activity latest = click(home, R.id.btn_recent_more);
        assertNotNull(reveal(shows(latest, "城市漫游记", "外滩来信"), "雾都十二时"));

        Activity places = click(home, R.id.btn_place_more);
        assertTrue(places instanceof HotPlacesActivity);
        shows(places, "紫禁宫", "太和殿");
        assertEquals("401", tapText(places, "紫禁宫").getIntent().getStringExtra("placeId"));
        Activity subs = tapText(places, "太和殿|御花园");
        assertTrue(subs instanceof SubPlaceActivity);

        Activity cities = click(home, R.id.btn_city_more);
        assertTrue(cities instanceof HotCityActivity);
        shows(cities, "东京", "北京");
        Activity city = tapText(cities, "伦敦");
        assertTrue(city instanceof CityDetailsActivity);
        assertEquals("105", city.getIntent().getStringExtra("id"));

        Activity routes = click(home, R.id.btn_route_more);
        assertTrue(routes instanceof HotRouteActivity);
        shows(routes, "北京光影一日", "免费");
        assertTrue(tapText(routes, "雾都十二时之旅") instanceof RouteDetailsActivity);
    }

    /** Home's city tab, once it shows the server's cities. */
    static HomeActivity cityTab() throws Exception {
        HomeActivity home = AppHost.home();
        home.findViewById(R.id.txt_city).performClick();
        AppHost.idle();
        shows(home, "胡同与宫墙之间的光影", "雾都漫步");
        return home;
    }

    /** Job 14: the Europe block's "more" recommends the category's cities, and one opens its detail. */
    @Test public void recommendedCitiesOfACategoryOpen() throws Exception {
        HomeActivity home = cityTab();
        View europe = AppHost.find(root(home), "雾都漫步");
        while (!(europe instanceof CityAreaView)) {
            europe = (View) europe.getParent();
        }
        europe.findViewById(R.id.btn_area_more).performClick();
        Activity rec = AppHost.follow(home);
        assertTrue(rec instanceof CityRecommendActivity);
        assertFalse(AppHost.texts(shows(rec, "雾都漫步")).contains("胡同与宫墙之间的光影"));
        assertEquals("105", tapText(rec, "雾都漫步").getIntent().getStringExtra("id"));
    }

    /**
     * Job 12: the city tab's 欧洲 opens the city list on Europe's cities; the list header's 亚洲 switches it to Asia's, each
     * new initial shown above its city, and a city opens its detail.
     */
    @Test public void citiesByRegionOpenTheirDetail() throws Exception {
        HomeActivity home = cityTab();
        Activity list = tapText(home, "欧洲");
        assertTrue(list instanceof CityChooseActivity);
        shows(list, "热门 欧洲");
        assertTrue(AppHost.await(() -> reveal(root(list), "伦敦") != null)); // the cities sit below the chips
        assertFalse(AppHost.scrolled(list, R.id.recyclerview).contains("北京"));
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        rows.scrollToPosition(0); // back up to the chips
        AppHost.idle();

        AppHost.tapText(root(list), "亚洲");
        shows(list, "热门 亚洲");
        assertTrue(AppHost.await(() -> reveal(root(list), "京都") != null));
        List<String> asia = AppHost.scrolled(list, R.id.recyclerview);
        assertTrue(asia.toString(), asia.containsAll(List.of("上海", "东京", "京都", "J")));
        assertFalse(asia.contains("伦敦"));
        Activity city = tapText(list, "京都");
        assertTrue(city instanceof CityDetailsActivity);
        assertEquals("104", city.getIntent().getStringExtra("id"));
    }

    /**
     * Job 13: with no fix yet, the city tab's 附近城市 says location is off, and closing the notice asks CoreService for one;
     * with the service's fix the same entry lists the cities nearest it, the one it lies in (北京) on top, and each opens its detail.
     */
    @Test public void nearbyCitiesFollowTheFix() throws Exception {
        LocationCache.saveLocation(null, null); // the static fix another test may have left
        try {
            HomeActivity home = cityTab();
            String nearby = home.getString(R.string.nearby_city);
            AppHost.tapText(root(home), nearby);
            Dialog notice = ShadowDialog.getLatestDialog();
            assertTrue(AppHost.texts(notice.getWindow().getDecorView()).contains(home.getString(R.string.location_not_active)));
            while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) {
                // home asked for a fix when it opened: take that request off
            }
            notice.cancel(); // a tap beside it
            AppHost.idle();
            Intent once = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(CoreService.class.getName(), once.getComponent().getClassName());
            Robolectric.buildService(CoreService.class, once).create().startCommand(0, 1);
            AppHost.idle(); // the location client's fix

            Activity near = tapText(home, nearby);
            assertTrue(near instanceof CityNearbyActivity);
            shows(near, "北京", "Beijing", "上海", "Shanghai");
            List<String> top = AppHost.texts(root(near));
            assertEquals(top.toString(), 1, top.stream().filter("北京"::equals).count()); // in the header, not again as nearest
            Activity city = tapText(near, "上海");
            assertTrue(city instanceof CityDetailsActivity);
            assertEquals("102", city.getIntent().getStringExtra("id"));
            assertEquals("101", tapText(near, "北京").getIntent().getStringExtra("id")); // the header: the city of the fix
        } finally {
            LocationCache.saveLocation(null, null);
        }
    }

    private static CityDetailsActivity beijing() throws Exception {
        HomeActivity home = cityTab();
        Activity city = tapText(home, "胡同与宫墙之间的光影");
        assertTrue(city instanceof CityDetailsActivity);
        shows(city, "胡同与宫墙之间的光影", "长安夜行");
        return (CityDetailsActivity) city;
    }

    private static View menu(Activity city, String entry) {
        city.findViewById(R.id.img_right).performClick();
        AppHost.idle();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        return AppHost.find(menu, entry);
    }

    /** Job 15: Beijing's detail lists its movies (opening one in the city), its places on the map tab and its routes; favourite and share. */
    @Test public void cityDetailShowsMoviesMapRoutesAndFavourites() throws Exception {
        CityDetailsActivity city = beijing();
        Activity movie = tapText(city, "长安夜行");
        assertEquals("201", movie.getIntent().getStringExtra("movieId"));
        assertEquals("101", movie.getIntent().getStringExtra("areaId"));
        city.findViewById(R.id.ll_map).performClick();
        shows(city, "紫禁宫");
        city.findViewById(R.id.ll_route).performClick();
        shows(city, "北京光影一日");

        AppHost.signIn();
        try {
            CityDetailsActivity again = beijing();
            click(menu(again, "收藏"));
            assertTrue(AppHost.await(() -> ShadowDialog.getLatestDialog() != null && AppHost.texts(ShadowDialog.getLatestDialog()
                    .getWindow().getDecorView()).contains(again.getString(R.string.collection_success))));
            CityDetailsActivity third = beijing();
            AppHost.await(() -> false == AppHost.texts(root(third)).isEmpty());
            assertNotNull(menu(third, "取消收藏")); // the server keeps the favourite
            click(menu(third, "微信好友"));
            assertEquals("Wechat", OnekeyShare.getLastShown().get("platform"));
            click(menu(third, "取消收藏"));
            assertTrue(AppHost.await(() -> AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                    .contains(third.getString(R.string.uncollection_success))));
        } finally {
            UserSession.getInstance().clear();
        }
    }

    /** Favouriting a city signed out asks to log in, and the prompt leads to the login screen. */
    @Test public void favouriteSignedOutAsksToLogIn() throws Exception {
        CityDetailsActivity city = beijing();
        click(menu(city, "收藏"));
        SweetAlertDialog prompt = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(prompt.getWindow().getDecorView()).contains(city.getString(R.string.can_collection)));
        AppHost.tap(AppHost.find(prompt.getWindow().getDecorView(), city.getString(R.string.go_login)));
        assertTrue(AppHost.follow(city) instanceof LoginActivity);
    }

    @After public void signOut() {
        AppHost.closeWindows();
        UserSession.getInstance().clear();
    }
}
