package cc.valtetix.app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;

import java.util.List;

import cc.valtetix.app.image.AppPrefs;
import cc.valtetix.app.module.city.CityDetailsActivity;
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

import org.junit.BeforeClass;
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

    /** HomeActivity as the splash opens it once the guide and the notice were seen. */
    static HomeActivity home() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AppPrefs.markFirstGuideShown(app);
        AppPrefs.markNoticeInfoShown(app);
        AppPrefs.setNoticeInfoVersion(app, 1);
        Activity from = Robolectric.setupActivity(Activity.class);
        new Navigator().openHome(from);
        return (HomeActivity) AppHost.follow(from);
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
        AppHost.tap(v);
        return AppHost.follow(on);
    }

    static Activity click(Activity on, int id) throws Exception {
        on.findViewById(id).performClick();
        AppHost.idle();
        return AppHost.follow(on);
    }

    /** Job 11: each "more" of the home feed lists the server's items, and a tap on an item's name opens it. */
    @Test public void moreListsOpenTheirItems() throws Exception {
        HomeActivity home = home();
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
}
