/*
 * Robolectric tests that drive the search, article and subject screens against a backend started
 * once per class. Each test opens the home screen or a bare activity, taps real views through
 * AppHost helpers, follows the activity that tap launched, and waits for text served by the
 * backend to appear. The UserSession singleton is shared state: it is cleared after every test,
 * together with open windows, so a sign-in made in one test never reaches the next. The private
 * search helper is the common way in for both search tests.
 */
package cc.valtetix.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import cc.valtetix.app.image.UserSession;
import cc.valtetix.app.module.article.ArticleDetailsActivity;
import cc.valtetix.app.module.article.ArticleHomeActivity;
import cc.valtetix.app.module.home.HomeActivity;
import cc.valtetix.app.module.movie.MovieDetailActivity;
import cc.valtetix.app.module.search.SearchActivity;
import cc.valtetix.app.module.search.SearchMoreActivity;
import cc.valtetix.app.module.subject.MovieSubjectActivity;
import cc.valtetix.app.module.subject.PlaceSubjectActivity;
import cc.valtetix.app.navigation.Navigator;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Search, articles and subjects (jobs 36-39). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchArticleSubjectTest {

    /**
     * Runs once for the class; every test asserts on data this backend serves.
     */
    @BeforeClass public static void backend() throws Exception {
        AppHost.startBackend();
    }

    /**
     * Windows are closed before the session is cleared; without the clear, the sign-in made inside
     * the article test would stay live in the singleton for later tests.
     */
    @After public void signOut() {
        AppHost.closeWindows();
        UserSession.getInstance().clear();
    }

    /**
     * Opens search from the home tab's left icon, checks that the launched activity is
     * SearchActivity, and waits for the hot keyword 紫禁宫 so callers can tap keywords at once.
     */
    private static Activity search(HomeActivity home) throws Exception {
        AppHost.tab(home, R.id.txt_home, "在宫墙下找一部电影").findViewById(R.id.img_left).performClick();
        Activity search = AppHost.follow(home);
        assertTrue(search instanceof SearchActivity);
        assertTrue(AppHost.await(() -> AppHost.find(AppHost.root(search), "紫禁宫") != null));
        return search;
    }

    /**
     * Job 36: home's search shows the server's hot keywords, each opening its own kind (长安夜行 a movie, 紫禁宫 a place);
     * the text keyword 伦敦 searches and lists the city; a typed search lists three of a kind, the section's "more" lists
     * all of that kind, the keyword stays in the history of the next search, and a kind picked there searches the typed text.
     */
    @Test public void searchKeywordsResultsHistoryAndMore() throws Exception {
        HomeActivity home = AppHost.home();
        Activity search = search(home);
        // The movie keyword must open a movie detail; the place keyword's screen is checked by its
        // address text instead of by its class.
        AppHost.tapText(AppHost.root(search), "长安夜行");
        assertTrue(AppHost.follow(search) instanceof MovieDetailActivity);
        AppHost.tapText(AppHost.root(search), "紫禁宫");
        Activity place = AppHost.follow(search);
        assertTrue(AppHost.await(() -> AppHost.texts(AppHost.root(place)).contains("北京市东城区景山前街4号")));

        // A text keyword neither opens a detail nor just fills the box: it fills the box with 伦敦
        // and searches, so the city appears in the results.
        AppHost.tapText(AppHost.root(search), "伦敦");
        assertEquals("伦敦", ((EditText) search.findViewById(R.id.edit_search)).getText().toString());
        assertTrue(AppHost.await(() -> AppHost.scrolled(search, R.id.recyclerview).contains("London")));
        EditText key = search.findViewById(R.id.edit_search);
        // Setting the text and then firing the IME search action stands in for the keyboard's
        // search key.
        key.setText("a");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(AppHost.await(() -> AppHost.find(search.findViewById(R.id.recyclerview), "城市漫游记 第一季") != null));
        // The second season must be missing here, which checks that each section lists at most
        // three entries.
        assertFalse(AppHost.scrolled(search, R.id.recyclerview).contains("城市漫游记 第二季")); // three a section
        RecyclerView results = search.findViewById(R.id.recyclerview);
        // Scrolling to the top and idling lays out the section header that holds "更多" before it is
        // tapped.
        results.scrollToPosition(0);
        AppHost.idle();
        AppHost.tapText(results, "更多");
        Activity more = AppHost.follow(search);
        assertTrue(more instanceof SearchMoreActivity);
        assertTrue(AppHost.await(() -> AppHost.scrolled(more, R.id.recyclerview).contains("城市漫游记 第二季")));

        // A second search from the same home; its history should still hold 伦敦 from the search
        // above.
        Activity again = search(home);
        assertTrue(AppHost.await(() -> AppHost.texts(again.findViewById(R.id.flow_history)).contains("伦敦")));
        ((EditText) again.findViewById(R.id.edit_search)).setText("伦敦"); // typed, then a kind picked in place of the search key
        // The kind menu is a popup window, so its 城市 entry is reached through the latest popup
        // Robolectric recorded.
        AppHost.tap(again.findViewById(R.id.txt_all));
        AppHost.tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "城市");
        assertTrue(AppHost.await(() -> AppHost.scrolled(again, R.id.recyclerview).contains("London")));
        // 上海 must be absent, showing that the results are limited to the picked kind and the typed
        // text.
        assertFalse(AppHost.scrolled(again, R.id.recyclerview).contains("上海"));
    }

    /** Rule: a search nothing matches says so instead of listing results. */
    @Test public void searchWithoutResultsSaysSo() throws Exception {
        Activity search = search(AppHost.home());
        EditText key = search.findViewById(R.id.edit_search);
        key.setText("无此内容");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TextView empty = search.findViewById(R.id.txt_search_gone);
        // The empty view is awaited because the answer arrives asynchronously; it must be shown
        // and its text must begin with "没有".
        assertTrue(AppHost.await(() -> empty.isShown() && empty.getText().toString().startsWith("没有")));
    }

    /** Job 37: home's "more articles" opens the article home with the server's articles; an article opens its detail. */
    @Test public void articleHome() throws Exception {
        HomeActivity home = AppHost.home();
        // The tab helper waits for the tab's title text before returning its view, so the article
        // button exists when clicked.
        AppHost.tab(home, R.id.txt_home, "在宫墙下找一部电影").findViewById(R.id.btn_article_more).performClick();
        Activity articles = AppHost.follow(home);
        assertTrue(articles instanceof ArticleHomeActivity);
        assertTrue(AppHost.await(() -> AppHost.find(AppHost.root(articles), "长安夜行取景记") != null));
        AppHost.tapText(AppHost.root(articles), "长安夜行取景记");
        Activity detail = AppHost.follow(articles);
        assertTrue(detail instanceof ArticleDetailsActivity);
        assertTrue(AppHost.await(() -> AppHost.scrolled(detail, R.id.recyclerview).contains("照着文章走了一遍。")));
        // The detail list also carries the title, the author line, the places joined by "|" and a
        // related route.
        assertTrue(AppHost.scrolled(detail, R.id.recyclerview).containsAll(List.of("在宫墙下找一部电影", "作者 编辑部", "太和殿|南锣巷", "北京光影一日")));
    }

    /** Job 38: signed in, a reader likes, favourites and comments an article; opened again, it shows all three from the server. */
    @Test public void articleLikeFavouriteComment() throws Exception {
        // The whole flow runs inside AppHost.onOwnServer, and signing in comes first because
        // liking, favouriting and commenting are the signed-in actions under test.
        AppHost.onOwnServer(own -> {
            AppHost.signIn();
            // A bare Activity is the starting point for Navigator, so article 603 opens directly
            // by id without going through home.
            Activity from = Robolectric.setupActivity(Activity.class);
            new Navigator().openArticleDetails(from, "603");
            Activity detail = AppHost.follow(from);
            assertTrue(AppHost.await(() -> AppHost.find(AppHost.root(detail), "浅草的一个夏夜") != null));
            RecyclerView list = detail.findViewById(R.id.recyclerview);
            // Scrolling to position 1 and idling binds the row that holds the like button; before
            // that, txt_nice may not be found.
            list.scrollToPosition(1);
            AppHost.idle();
            AppHost.tap(detail.findViewById(R.id.txt_nice));
            // The right icon opens a popup menu; its 收藏 entry favourites the article, and success
            // is read from the dialog that follows.
            detail.findViewById(R.id.img_right).performClick();
            AppHost.tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "收藏");
            assertTrue(AppHost.await(() -> ShadowDialog.getLatestDialog() != null
                    && AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("收藏成功")));
            String comment = "浅草的灯笼和晚风都拍得很美，值得一去。";
            ((EditText) detail.findViewById(R.id.edit_comment)).setText(comment);
            detail.findViewById(R.id.img_send).performClick();
            assertTrue(AppHost.await(() -> AppHost.scrolled(detail, R.id.recyclerview).contains(comment)));

            // Reopening from the same start activity loads the article again, so the checks below
            // test what the server kept, not the local view.
            new Navigator().openArticleDetails(from, "603");
            Activity again = AppHost.follow(from);
            assertTrue(AppHost.await(() -> AppHost.scrolled(again, R.id.recyclerview).contains(comment)));
            RecyclerView list2 = again.findViewById(R.id.recyclerview);
            list2.scrollToPosition(1);
            AppHost.idle();
            // A like count of "1" shows the earlier like was stored.
            assertEquals("1", ((TextView) again.findViewById(R.id.txt_nice)).getText().toString());
            again.findViewById(R.id.img_right).performClick();
            // The menu now offering 取消收藏 shows the favourite was stored.
            assertNotNull(AppHost.find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "取消收藏"));
        });
    }

    /** Job 39: the movie tab's subject lists its movies, which open their detail; the places tab's subject lists its places. */
    @Test public void movieAndPlaceSubjects() throws Exception {
        HomeActivity home = AppHost.home();
        // The tab helper returns the movie tab once its subject title shows, and tapping that
        // title opens the subject.
        AppHost.tapText(AppHost.tab(home, R.id.txt_movie, "古都电影地图"), "古都电影地图");
        Activity subject = AppHost.follow(home);
        assertTrue(subject instanceof MovieSubjectActivity);
        assertTrue(AppHost.await(() -> AppHost.find(AppHost.root(subject), "宫墙与胡同") != null));
        // On the subject screen the movie is tapped by its English title.
        AppHost.tapText(AppHost.root(subject), "Night Walk in Chang'an");
        assertTrue(AppHost.follow(subject) instanceof MovieDetailActivity);

        // The same pattern on the places tab, whose subject lists its bridges.
        AppHost.tapText(AppHost.tab(home, R.id.txt_address, "桥上的电影"), "桥上的电影");
        Activity places = AppHost.follow(home);
        assertTrue(places instanceof PlaceSubjectActivity);
        assertTrue(AppHost.await(() -> AppHost.scrolled(places, R.id.recyclerview).containsAll(List.of("Tower Bridge", "Bow Bridge"))));
    }
}
