package cc.valtetix.app.di.factory;

import android.app.Activity;

import d.b.b_2;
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

  public static Activity provideActivity(ActivityModule module) {
    return b_2.e(module.getActivity());
  }
}
