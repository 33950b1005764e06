package cc.valtetix.app.service;

import android.app.Activity;
import android.os.Bundle;

/**
 * The activity HomeActivity hands to the Getui push SDK (PushManager.registerPushActivity) for
 * keeping its service alive; it shows nothing and closes at once.
 */
public class GTBackServiceActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
