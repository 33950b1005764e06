package cc.valtetix.app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import java.time.Duration;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmokeTest {
    @BeforeClass public static void backend() throws Exception { AppHost.startBackend(); }

    @Test public void start() throws Exception {
        Activity splash = AppHost.launch();
        System.out.println("LAUNCHED " + splash + " " + AppHost.texts(splash.getWindow().getDecorView()));
        Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("DIALOG " + d);
        if (d != null) { d.findViewById(R.id.confirm_view).performClick(); AppHost.idle(); }
        AppHost.await(() -> false);
        System.out.println("SPLASH " + AppHost.texts(splash.getWindow().getDecorView()));
        AppHost.advance(Duration.ofSeconds(4));
        Activity next = AppHost.follow(splash);
        System.out.println("NEXT " + next + " " + (next == null ? "" : AppHost.texts(next.getWindow().getDecorView())));
    }
}
