/*
 * Creates the ApiService on demand: get() takes a Gson from gsonProvider, passes it to
 * AppModule.provideRemoteService, and throws NullPointerException via Preconditions.checkNotNull
 * if that returns null. Module and provider are fixed at construction.
 */
package cc.valtetix.app.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import cc.valtetix.app.data.remote.ApiService;

import javax.inject.Provider;

public final class RemoteServiceFactory implements Factory<ApiService> {
  private final AppModule module;
  private final Provider<Gson> gsonProvider;

  public RemoteServiceFactory(AppModule module, Provider<Gson> gsonProvider) {
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static Factory<ApiService> create(
      AppModule module, Provider<Gson> gsonProvider) {
    return new RemoteServiceFactory(module, gsonProvider);
  }

  @Override public ApiService get() {
    return provideRemoteService();
  }

  /**
   * Neither the Gson nor the service is kept, so every call fetches Gson again and asks
   * ApiService.ServiceFactory for a new service.
   */
  public ApiService provideRemoteService() {
    return Preconditions.checkNotNull(
        module.provideRemoteService(gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
