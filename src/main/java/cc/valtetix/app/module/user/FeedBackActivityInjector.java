package cc.valtetix.app.module.user;

import cc.valtetix.app.module.user.presenter.UserProfilePresenter;

import dagger.MembersInjector;

public final class FeedBackActivityInjector implements MembersInjector<FeedBackActivity> {
  @Override
  public void injectMembers(FeedBackActivity instance) {
  }

  public static void injectPresenter(FeedBackActivity instance, UserProfilePresenter presenter) {
    instance.presenter = presenter;
  }
}
