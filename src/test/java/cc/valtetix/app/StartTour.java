/*
 * Walks the app's start path under Robolectric and records it, and asserts nothing. It starts the
 * backend and launches the app. It confirms the privacy notice if one is showing, moves the clock
 * past the splash, taps through the guide and then selects each of home's five tabs. After each
 * step, settle() waits and show() prints the screen's title and texts and saves a numbered PNG.
 */
package cc.valtetix.app;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import cc.valtetix.app.module.home.view.HomeNavBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command, not a test of a job: starts the backend stand-in, launches the app from the manifest's
 * LAUNCHER intent and follows the start path (notice, splash, guide, home and its five tabs), printing each screen's
 * title and visible texts and saving a PNG of it under target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTour {

    /**
     * Counts the screenshots, which numbers the files: the first is 01.png, and %02d only pads, so
     * the hundredth would be 100.png.
     */
    private int shot;

    @Test
    public void tour() throws Exception {
        AppHost.startBackend();
        Activity splash = AppHost.launch();
        Dialog notice = ShadowDialog.getLatestDialog();
        // The notice may not appear at all, so it is handled only when a dialog is actually
        // showing.
        if (notice != null && notice.isShowing()) {
            show("privacy notice", notice.getWindow().getDecorView());
            notice.findViewById(R.id.confirm_view).performClick();
        }
        settle();
        show(splash);
        // Moves the app's clock 3 seconds so the splash has moved on before follow picks up the
        // next activity.
        AppHost.advance(Duration.ofSeconds(3));
        Activity guide = AppHost.follow(splash);
        settle();
        show(guide);
        guide.findViewById(R.id.go).performClick();
        Activity home = AppHost.follow(guide);
        HomeNavBar bar = home.findViewById(R.id.home_control);
        // homeClick takes an argument, which gets null here; the other four are called with none.
        Runnable[] tabs = {() -> bar.homeClick(null), bar::movieClick, bar::cityClick, bar::addressClick, bar::personClick};
        for (Runnable tab : tabs) {
            tab.run();
            settle();
            show(home);
        }
    }

    private static void settle() {
        // Waits about 1.5 s of real time by polling through AppHost.await, whatever the app's own
        // clock does. If await gives up first, its result is ignored.
        long end = System.currentTimeMillis() + 1500;
        AppHost.await(() -> System.currentTimeMillis() > end);
    }

    private void show(Activity activity) throws Exception {
        show(activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\"", activity.getWindow().getDecorView());
    }

    private void show(String title, View root) throws Exception {
        System.out.println("== " + title);
        System.out.println("   " + String.join(" | ", AppHost.texts(root)));
        File dir = new File("target/start");
        dir.mkdirs();
        File png = new File(dir, String.format("%02d.png", ++shot));
        // createBitmap throws IllegalArgumentException when the width or height is 0, so root must
        // already have been laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screen: " + png);
    }
}
