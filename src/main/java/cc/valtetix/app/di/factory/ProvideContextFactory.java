/*
 * Supplies an ActivityModule's context as a Provider; this is the same activity object that
 * ProvideActivityFactory returns, and a null activity throws NullPointerException.
 */
package cc.valtetix.app.di.factory;

import android.content.Context;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideContextFactory implements Provider<Context> {
  private final ActivityModule module;

  public ProvideContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static Context provideContext(ActivityModule module) {
    return Preconditions.checkNotNull(module.getContext());
  }
}
