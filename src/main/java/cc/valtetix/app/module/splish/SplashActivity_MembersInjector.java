/*
 * Fills SplashActivity's presenter field. injectMembers takes a SplashPresenter from the provider
 * and stores it through injectPresenter, which can also be called on its own.
 */
package cc.valtetix.app.module.splish;

import dagger.MembersInjector;

import javax.inject.Provider;

import cc.valtetix.app.module.splish.presenter.SplashPresenter;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  @Override
  public void injectMembers(SplashActivity instance) {
    // Asks the provider again on each call, so whether the presenter is shared depends on that
    // provider.
    injectPresenter(instance, presenter.get());
  }
  private final Provider<SplashPresenter> presenter;

  public SplashActivity_MembersInjector(Provider<SplashPresenter> presenter) {
    this.presenter = presenter;
  }

  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    instance.presenter = presenter;
  }
}
