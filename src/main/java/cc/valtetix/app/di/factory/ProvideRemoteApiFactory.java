/*
 * Builds the remote ApiService through AppModule. The Gson it needs comes from a separate
 * provider, so the API takes its serializer from the same source as other consumers.
 */
package cc.valtetix.app.di.factory;

import com.google.gson.Gson;

import cc.valtetix.app.data.remote.ApiService;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideRemoteApiFactory implements Provider<ApiService> {
  private final AppModule module;
  private final Provider<Gson> mGsonProvider;

  public ProvideRemoteApiFactory(AppModule module, Provider<Gson> mGsonProvider) {
    this.module = module;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public ApiService get() {
    // The Gson provider is asked on every get(). If it builds a new Gson per call, as
    // ProvideGsonFactory does, each ApiService gets its own Gson.
    return provideRemoteApi(module, mGsonProvider.get());
  }

  public static ProvideRemoteApiFactory create(AppModule module, Provider<Gson> mGsonProvider) {
    return new ProvideRemoteApiFactory(module, mGsonProvider);
  }

  /**
   * Throws NullPointerException if the module's factory call returns null.
   */
  public static ApiService provideRemoteApi(AppModule module, Gson gson) {
    return Preconditions.checkNotNull(module.provideRemoteApi(gson));
  }
}
