package cc.valtetix.app.di.factory;

import cc.valtetix.app.navigation.Navigator;
import d.b.b_2;
import javax.inject.Provider;

public final class ProvideNavigatorFactory implements Provider<Navigator> {
  private final AppModule module;

  public ProvideNavigatorFactory(AppModule module) {
    this.module = module;
  }

  @Override public Navigator get() {
    return provideNavigator(module);
  }

  public static ProvideNavigatorFactory create(AppModule module) {
    return new ProvideNavigatorFactory(module);
  }

  public static Navigator provideNavigator(AppModule module) {
    return b_2.e(module.provideNavigator());
  }
}
