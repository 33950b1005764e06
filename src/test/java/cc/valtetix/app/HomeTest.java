package cc.valtetix.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import cc.valtetix.app.image.AppPrefs;
import cc.valtetix.app.module.home.HomeActivity;
import cc.valtetix.app.navigation.Navigator;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {
    @BeforeClass public static void backend() throws Exception { AppHost.startBackend(); }

    private static HomeActivity home() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AppPrefs.markFirstGuideShown(app);
        AppPrefs.markNoticeInfoShown(app);
        AppPrefs.setNoticeInfoVersion(app, 1);
        Activity from = Robolectric.setupActivity(Activity.class);
        new Navigator().openHome(from);
        return (HomeActivity) AppHost.follow(from);
    }

    @Test public void probe() throws Exception {
        HomeActivity home = home();
        View root = home.getWindow().getDecorView();
        AppHost.await(() -> AppHost.texts(root).toString().contains("长安夜行"));
        System.out.println("HOME " + AppHost.texts(root));
        int[] tabs = {R.id.txt_movie, R.id.txt_city, R.id.txt_address, R.id.txt_person};
        for (int id : tabs) {
            home.findViewById(id).performClick();
            AppHost.await(() -> false);
            System.out.println("TAB " + AppHost.texts(root));
        }
    }
}
