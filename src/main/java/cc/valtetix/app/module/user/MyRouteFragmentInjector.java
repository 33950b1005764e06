package cc.valtetix.app.module.user;

import cc.valtetix.app.module.user.presenter.MyRoutePresenter;

import d.MembersInjector;

public final class MyRouteFragmentInjector implements MembersInjector<MyRouteFragment> {
  public static void injectPresenter(MyRouteFragment instance, MyRoutePresenter presenter) {
    instance.presenter = presenter;
  }
}
