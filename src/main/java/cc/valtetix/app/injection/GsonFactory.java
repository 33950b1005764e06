/*
 * Hands out Gson through Dagger's Factory interface by calling AppModule.provideGson on every
 * get(), so each call yields a new instance; a null result throws NullPointerException.
 */
package cc.valtetix.app.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
  private final AppModule module;

  public GsonFactory(AppModule module) {
    // Only checked with assertions enabled.
    assert module != null;
    this.module = module;
  }

  public static Factory<Gson> create(AppModule module) {
    return new GsonFactory(module);
  }

  @Override public Gson get() {
    return provideGson();
  }

  public Gson provideGson() {
    return Preconditions.checkNotNull(
        module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
