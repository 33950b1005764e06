package cc.valtetix.app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.stream.Collectors;

import cc.valtetix.app.data.model.route.RouteBean;
import cc.valtetix.app.data.requests.RouteCreateRequest;
import cc.valtetix.app.image.UserSession;
import cc.valtetix.app.module.home.HomeActivity;
import cc.valtetix.app.module.login.LoginActivity;
import cc.valtetix.app.module.movie.MovieDetailActivity;
import cc.valtetix.app.module.place.AddRouteActivity;
import cc.valtetix.app.module.place.SubPlaceDetailsActivity;
import cc.valtetix.app.module.user.RouteListActivity;
import cc.valtetix.app.navigation.Navigator;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Adding places to the user's routes (job 23, from a place) and the place list of a movie (job 35). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddToRouteTest {

    @BeforeClass public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @After public void signOut() {
        AppHost.closeWindows();
        AppHost.idle(); // lets ButterKnife's click debouncing re-enable clicks
        UserSession.getInstance().clear();
    }

    private static List<RouteBean> myRoutes() {
        return AppHost.call(AppHost.repo().getUserRoutes(0)).getUserRoutes();
    }

    /** The places the server holds for one of the user's routes. */
    private static List<String> placesOf(RouteBean route) {
        return AppHost.call(AppHost.repo().getUserRoute(String.valueOf(route.getId()))).getRoute().getPlaces().stream()
                .map(p -> p.getCname()).sorted().collect(Collectors.toList());
    }

    private static boolean shows(View view, String... texts) {
        return AppHost.texts(view).containsAll(List.of(texts));
    }

    /** Whether the latest dialog is on screen showing this text. */
    private static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text);
    }

    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** A place's screen as Navigator.openPlaceDetails opens it, once it shows the place's name. */
    private static SubPlaceDetailsActivity place(String id, String name) throws Exception {
        Activity from = Robolectric.setupActivity(Activity.class);
        new Navigator().openPlaceDetails(from, id, 0, null, false);
        SubPlaceDetailsActivity place = (SubPlaceDetailsActivity) AppHost.follow(from);
        assertTrue(AppHost.await(() -> AppHost.find(AppHost.root(place), name) != null));
        return place;
    }

    /** The shown view with this id in a screen's list, scrolling the list until it comes up. */
    private static View shown(Activity a, int listId, int id) {
        RecyclerView list = a.findViewById(listId);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View found = shownIn(list, id);
            if (found != null) {
                return found;
            }
            list.scrollToPosition(i);
            AppHost.idle();
        }
        return shownIn(list, id);
    }

    private static View shownIn(View v, int id) {
        if (v.getId() == id && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shownIn(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Job 23: a place's "add to route" opens the screen with the place's name; "创建路线" makes a route of
     * it ("已创建路线…", the server holds it with the place). Another place's screen then lists that route, and a tap on it
     * adds the place ("已添加到路线…"): the server's route holds both places.
     */
    @Test public void placeMakesARouteAndIsAddedToIt() throws Exception {
        AppHost.onOwnServer(own -> {
            AppHost.signIn();
            SubPlaceDetailsActivity bund = place("405", "外滩");
            AppHost.tap(bund.findViewById(R.id.addline));
            AddRouteActivity add = (AddRouteActivity) AppHost.follow(bund);
            assertTrue(shows(AppHost.root(add), "外滩"));
            AppHost.tapText(AppHost.root(add), "创建路线");
            assertTrue(AppHost.await(() -> dialogShows("我知道了")));
            List<RouteBean> routes = myRoutes();
            assertEquals(1, routes.size());
            String title = routes.get(0).getTitle();
            assertTrue(shows(dialog(), "已创建路线“" + title + "”"));
            assertEquals(List.of("外滩"), placesOf(routes.get(0)));
            AppHost.tapText(dialog(), "我知道了");
            assertTrue(add.isFinishing());

            SubPlaceDetailsActivity palace = place("401", "紫禁宫");
            AppHost.tap(palace.findViewById(R.id.addline));
            AddRouteActivity again = (AddRouteActivity) AppHost.follow(palace);
            assertTrue(AppHost.await(() -> AppHost.find(AppHost.root(again), title) != null));
            AppHost.tapText(AppHost.root(again), title);
            assertTrue(AppHost.await(() -> dialogShows("已添加到路线“" + title + "”")));
            assertEquals(List.of("外滩", "紫禁宫"), placesOf(routes.get(0)));
        });
    }

    /** The tick box of the place list's row that shows this place, scrolled into view. */
    private static View tick(RouteListActivity list, String place) {
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        for (int i = 0; AppHost.find(rows, place) == null && i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            AppHost.idle();
        }
        View row = (View) AppHost.find(rows, place).getParent();
        View box = row.findViewById(R.id.checkbox);
        box.requestRectangleOnScreen(new Rect(0, 0, box.getWidth(), box.getHeight()), true);
        AppHost.idle();
        return box;
    }

    /**
     * Job 35: the movie's place list (its scenes' "add to route" icon) lists its three places under "路线清单"; one ticked
     * place goes from the menu to the user's route "周末路线", all of them (select all) make a new route, and "收藏地点"
     * favourites them ("添加成功"): the server holds each.
     */
    @Test public void moviePlaceListAddsCreatesAndFavourites() throws Exception {
        AppHost.onOwnServer(own -> {
            AppHost.signIn();
            AppHost.call(AppHost.repo().createRoute(new RouteCreateRequest("周末路线", "", "", List.of(405))));
            RouteListActivity list = (RouteListActivity) AppHost.follow(placeListTapped());
            View screen = AppHost.root(list);
            assertTrue(AppHost.await(() -> shows(screen, "路线清单", "长安夜行", "太和殿")));
            assertTrue(AppHost.scrolled(list, R.id.recycler_view).containsAll(List.of("御花园", "南锣巷")));

            AppHost.tap(tick(list, "南锣巷"));
            AppHost.tapText(screen, "添加路线");
            assertTrue(shows(list.findViewById(R.id.place_menu), "创建路线", "周末路线"));
            AppHost.tapText(list.findViewById(R.id.my_route_list), "周末路线");
            assertTrue(AppHost.await(() -> dialogShows("已添加到路线“周末路线”")));
            assertEquals(List.of("南锣巷", "外滩"), placesOf(myRoutes().get(0)));
            AppHost.tapText(dialog(), "我知道了");

            AppHost.tap(list.findViewById(R.id.select_line));
            AppHost.tapText(screen, "添加路线");
            AppHost.tapText(list.findViewById(R.id.place_menu), "创建路线");
            assertTrue(AppHost.await(() -> myRoutes().size() == 2 && dialogShows("我知道了")));
            RouteBean made = myRoutes().stream().filter(r -> !"周末路线".equals(r.getTitle())).findFirst().get();
            assertTrue(shows(dialog(), "已创建路线“" + made.getTitle() + "”"));
            assertEquals(List.of("南锣巷", "太和殿", "御花园"), placesOf(made));
            AppHost.tapText(dialog(), "我知道了");

            AppHost.tap(list.findViewById(R.id.select_line));
            AppHost.tapText(screen, "收藏地点");
            assertTrue(AppHost.await(() -> dialogShows("添加成功")));
            assertEquals(List.of("南锣巷", "太和殿", "御花园"), AppHost.call(AppHost.repo().getFavoritePlaces(0, 20)).getFavorites().stream()
                    .map(f -> f.getPlace().getCname()).sorted().collect(Collectors.toList()));
        });
    }

    /** Home's movie tab, the movie 长安夜行, and its scenes' "add to route" icon, as a user scrolls to it and taps it. */
    private static MovieDetailActivity placeListTapped() throws Exception {
        HomeActivity home = AppHost.home();
        AppHost.tapText(AppHost.tab(home, R.id.txt_movie, "长安夜行"), "长安夜行");
        MovieDetailActivity movie = (MovieDetailActivity) AppHost.follow(home);
        assertTrue(AppHost.await(() -> AppHost.find(AppHost.root(movie), "Night Walk in Chang'an") != null));
        View icon = shown(movie, R.id.recyclerview, R.id.img_addline);
        icon.requestRectangleOnScreen(new Rect(0, 0, icon.getWidth(), icon.getHeight()), true);
        AppHost.idle();
        AppHost.tap(icon);
        return movie;
    }

    /**
     * The login rule of both entries: signed out, a place's "add to route" asks to log in ("登录后可以添加路线") and opens no
     * route screen, and "去登录" opens the login screen; the movie's place list asks too ("登录后可以查看路线清单").
     */
    @Test public void addingToRoutesNeedsLogin() throws Exception {
        SubPlaceDetailsActivity place = place("405", "外滩");
        AppHost.tap(place.findViewById(R.id.addline));
        assertTrue(dialogShows("登录后可以添加路线"));
        AppHost.tapText(dialog(), "去登录");
        assertTrue(AppHost.follow(place) instanceof LoginActivity);

        MovieDetailActivity movie = placeListTapped();
        assertTrue(dialogShows("登录后可以查看路线清单"));
        assertNull(AppHost.follow(movie));
    }
}
