/*
 * Exposes AppModule.provideNavigator through Dagger's Factory interface; since that method returns
 * new Navigator() each time, every get() yields a fresh, stateless navigator, and a null result
 * throws NullPointerException.
 */
package cc.valtetix.app.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import cc.valtetix.app.navigation.Navigator;

public final class NavigatorFactory implements Factory<Navigator> {
  private final AppModule module;

  public NavigatorFactory(AppModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  public static Factory<Navigator> create(AppModule module) {
    return new NavigatorFactory(module);
  }

  @Override public Navigator get() {
    return provideNavigator();
  }

  public Navigator provideNavigator() {
    return Preconditions.checkNotNull(
        module.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
