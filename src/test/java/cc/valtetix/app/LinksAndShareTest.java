package cc.valtetix.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cc.valtetix.app.module.article.ArticleDetailsActivity;
import cc.valtetix.app.module.deeplink.DeepLinkActivity;
import cc.valtetix.app.module.movie.MovieDetailActivity;
import cc.valtetix.app.module.people.PeopleActivity;
import cc.valtetix.app.module.place.BigPlaceDetailsActivity;
import cc.valtetix.app.module.web.SchemeActivity;
import cc.valtetix.app.navigation.Navigator;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Sharing, deep links, scheme links and in-article links (jobs 55-57). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LinksAndShareTest {

    @BeforeClass public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @After public void close() {
        AppHost.closeWindows();
    }

    /** A browser's VIEW intent for a link, started on the activity the manifest routes it to; returns the screen it opens. */
    private static Activity open(String link) throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo to = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertNotNull(link, to);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(to.activityInfo.name);
        Activity entry = AppHost.start(type, view.setClassName(RuntimeEnvironment.getApplication(), to.activityInfo.name));
        assertTrue(entry.isFinishing());
        return AppHost.follow(entry);
    }

    /** Job 55: the movie's "more" menu shares it to WeChat with the movie's title, overview and page link; the menu closes. */
    @Test public void shareMovieToWechat() throws Exception {
        Activity from = Robolectric.setupActivity(Activity.class);
        new Navigator().openMovieDetail(from, "201");
        Activity detail = AppHost.follow(from);
        assertTrue(AppHost.await(() -> AppHost.texts(AppHost.root(detail)).contains("长安夜行")));
        detail.findViewById(R.id.img_right).performClick();
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppHost.tapText(more.getContentView(), "微信好友");
        assertFalse(more.isShowing());
        OnekeyShare shared = OnekeyShare.getLastShown();
        assertEquals(Wechat.NAME, shared.get("platform"));
        assertEquals("《长安夜行》取景地", shared.get("title"));
        assertEquals("老城、宫墙与胡同。", shared.get("text"));
        assertTrue(shared.get("url"), shared.get("url").endsWith("movie_detail.html?id=201"));
    }

    /**
     * Job 56: web and app links reach DeepLinkActivity through the manifest and open their screen with the link's ids:
     * a movie, and a place in one movie (the web form of placesingle gives BigPlaceDetailsActivity its movieId).
     */
    @Test public void deepLinksOpenTheirScreens() throws Exception {
        Activity movie = open("https://www.app-site.example/movie/201");
        assertTrue(movie instanceof MovieDetailActivity);
        assertTrue(AppHost.await(() -> AppHost.texts(AppHost.root(movie)).contains("长安夜行")));

        Activity place = open("https://app-site.example/placesingle/401/201");
        assertTrue(place instanceof BigPlaceDetailsActivity);
        assertTrue(AppHost.await(() -> AppHost.scrolled(place, R.id.recyclerview).containsAll(List.of("建议从午门进入。", "长安夜行", "殿前台阶"))));
    }

    /** Rule: a link of the site that names no screen opens nothing. */
    @Test public void unknownLinkOpensNothing() throws Exception {
        assertNull(open("https://www.app-site.example/unknown/1"));
    }

    /** Job 57: a valtetix://…/{code}/content link opens the screen its code names; a link tapped in an article does the same. */
    @Test public void schemeAndArticleLinks() throws Exception {
        Activity person = open("valtetix://link/{2}/302");
        assertTrue(person instanceof PeopleActivity);
        assertTrue(AppHost.await(() -> AppHost.texts(AppHost.root(person)).contains("苏青")));

        Activity from = Robolectric.setupActivity(Activity.class);
        new Navigator().openArticleDetails(from, "601");
        Activity article = AppHost.follow(from);
        assertTrue(AppHost.await(() -> article.findViewById(R.id.webview) != null));
        WebView web = article.findViewById(R.id.webview);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "valtetix://{3}/201"));
        Activity movie = AppHost.follow(article);
        assertTrue(movie instanceof MovieDetailActivity);
        assertTrue(AppHost.await(() -> AppHost.texts(AppHost.root(movie)).contains("长安夜行")));
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.app-site.example/none"));
    }
}
