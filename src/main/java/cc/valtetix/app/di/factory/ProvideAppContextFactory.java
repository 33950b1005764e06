package cc.valtetix.app.di.factory;

import android.content.Context;

import d.b.b_2;
import javax.inject.Provider;

public final class ProvideAppContextFactory implements Provider<Context> {
  private final AppModule module;

  public ProvideAppContextFactory(AppModule module) {
    this.module = module;
  }

  @Override public Context get() {
    return provideContext(module);
  }

  public static ProvideAppContextFactory create(AppModule module) {
    return new ProvideAppContextFactory(module);
  }

  public static Context provideContext(AppModule module) {
    return b_2.e(module.provideContext());
  }
}
