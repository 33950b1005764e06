/*
 * Supplies the activity held by an ActivityModule through a javax.inject Provider.
 */
package cc.valtetix.app.di.factory;

import android.app.Activity;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideActivityFactory implements Provider<Activity> {
  private final ActivityModule module;

  public ProvideActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  /**
   * Static form used by get(); it throws NullPointerException when the module holds no activity,
   * instead of returning null.
   */
  public static Activity provideActivity(ActivityModule module) {
    return Preconditions.checkNotNull(module.getActivity());
  }
}
