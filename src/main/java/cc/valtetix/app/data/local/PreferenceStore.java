/*
 * Opens the app's shared preferences file in private mode from the given Context and keeps that
 * handle for the store's lifetime.
 */
package cc.valtetix.app.data.local;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the application's shared preferences.
 */
public class PreferenceStore {

    private final SharedPreferences sharedPreferences;

    public PreferenceStore(Context context) {
        this.sharedPreferences = context.getSharedPreferences("android_valtetix_pref_file",
                Context.MODE_PRIVATE);
    }
}
