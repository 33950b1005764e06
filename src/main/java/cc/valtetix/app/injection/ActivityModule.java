/*
 * Holds one Activity for the factories in this package; both getters return that same stored
 * instance, so a request for Activity and one for Context yield one object.
 */
package cc.valtetix.app.injection;

import android.app.Activity;
import android.content.Context;

/**
 * Supplies the hosting activity both as an {@link Activity} and as a {@link Context}.
 */
public class ActivityModule {

    private Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    Activity getActivity() {
        return activity;
    }

    Context getContext() {
        return activity;
    }

}
