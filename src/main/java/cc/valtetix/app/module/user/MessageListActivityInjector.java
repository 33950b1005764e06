package cc.valtetix.app.module.user;

import cc.valtetix.app.module.user.presenter.MessagePresenter;

import d.MembersInjector;

public final class MessageListActivityInjector implements MembersInjector<MessageListActivity> {
  public static void injectPresenter(MessageListActivity instance, MessagePresenter presenter) {
    instance.presenter = presenter;
  }
}
