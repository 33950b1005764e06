package cc.valtetix.app.di.factory;

import com.google.gson.Gson;

import d.b.b_2;
import javax.inject.Provider;

public final class ProvideGsonFactory implements Provider<Gson> {
  private final AppModule module;

  public ProvideGsonFactory(AppModule module) {
    this.module = module;
  }

  @Override public Gson get() {
    return provideGson(module);
  }

  public static ProvideGsonFactory create(AppModule module) {
    return new ProvideGsonFactory(module);
  }

  public static Gson provideGson(AppModule module) {
    return b_2.e(module.provideGson());
  }
}
