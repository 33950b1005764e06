/*
 * Exposes AppModule.provideNavigator as a Provider of Navigator.
 */
package cc.valtetix.app.di.factory;

import cc.valtetix.app.navigation.Navigator;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideNavigatorFactory implements Provider<Navigator> {
  private final AppModule module;

  public ProvideNavigatorFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Each get() returns a new Navigator. Navigator has no fields, so separate instances behave the
   * same.
   */
  @Override public Navigator get() {
    return provideNavigator(module);
  }

  public static ProvideNavigatorFactory create(AppModule module) {
    return new ProvideNavigatorFactory(module);
  }

  /**
   * Throws NullPointerException when the module returns null, instead of passing null on to the
   * caller.
   */
  public static Navigator provideNavigator(AppModule module) {
    return Preconditions.checkNotNull(module.provideNavigator());
  }
}
