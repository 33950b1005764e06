/*
 * Holds one activity and returns it both as an Activity and as a Context, so both lookups give the
 * same object.
 */
package cc.valtetix.app.di.factory;

import android.app.Activity;
import android.content.Context;

/**
 * Provides the host activity and its context.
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
