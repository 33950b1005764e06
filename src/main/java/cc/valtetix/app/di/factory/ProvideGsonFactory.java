/*
 * Exposes AppModule.provideGson as a Provider of Gson.
 */
package cc.valtetix.app.di.factory;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideGsonFactory implements Provider<Gson> {
  private final AppModule module;

  public ProvideGsonFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached: every get() builds a new Gson through the module, so two consumers get
   * distinct instances.
   */
  @Override public Gson get() {
    return provideGson(module);
  }

  public static ProvideGsonFactory create(AppModule module) {
    return new ProvideGsonFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static Gson provideGson(AppModule module) {
    return Preconditions.checkNotNull(module.provideGson());
  }
}
