/*
 * Wraps AppModule.provideContext as a Provider, returning the Application typed as Context.
 */
package cc.valtetix.app.di.factory;

import android.content.Context;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideAppContextFactory implements Provider<Context> {
  private final AppModule module;

  public ProvideAppContextFactory(AppModule module) {
    this.module = module;
  }

  @Override public Context get() {
    return provideContext(module);
  }

  /**
   * Same as calling the constructor. get() asks the module again on every call, and a null result
   * throws NullPointerException.
   */
  public static ProvideAppContextFactory create(AppModule module) {
    return new ProvideAppContextFactory(module);
  }

  public static Context provideContext(AppModule module) {
    return Preconditions.checkNotNull(module.provideContext());
  }
}
