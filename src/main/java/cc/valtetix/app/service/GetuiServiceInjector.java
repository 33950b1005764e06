/*
 * Fills the navigator field of a GetuiIntentService from a Navigator provider, either through the
 * MembersInjector entry point or by calling injectService directly.
 */
package cc.valtetix.app.service;

import dagger.MembersInjector;

import cc.valtetix.app.navigation.Navigator;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation that injects the dependencies of {@link GetuiIntentService} classes.
 */
public final class GetuiServiceInjector implements MembersInjector<GetuiIntentService> {
  /**
   * Read once per injection, not at construction, so each service gets whatever the provider
   * returns at that moment.
   */
  private final Provider<Navigator> componentProvider;

  public GetuiServiceInjector(Provider<Navigator> componentProvider) {
    assert componentProvider != null;
    this.componentProvider = componentProvider;
  }

  public static MembersInjector<GetuiIntentService> create(
      Provider<Navigator> componentProvider) {
    return new GetuiServiceInjector(componentProvider);
  }

  @Override
  public void injectMembers(GetuiIntentService service) {
    injectService(service);
  }

  public void injectService(final GetuiIntentService instance) {
    // Rejects null before the provider is asked, so a failed injection never calls get().
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    instance.navigator = componentProvider.get();
  }
}
