package cc.valtetix.app.module.deeplink;

import android.app.Activity;
import android.os.Bundle;

/**
 * Entry for the deep links in DeepLinkRouter's table: hands the incoming intent to
 * DeepLinkHandler, which opens the matching screen, then closes.
 */
public class DeepLinkActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new DeepLinkHandler(new DeepLinkRouter()).dispatchActivity(this);
        finish();
    }
}
