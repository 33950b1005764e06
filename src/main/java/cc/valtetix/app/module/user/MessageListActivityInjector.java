/*
 * Hands a MessagePresenter to a MessageListActivity. The static injectPresenter assigns it
 * directly to the activity's presenter field, overwriting whatever was there.
 */
package cc.valtetix.app.module.user;

import cc.valtetix.app.module.user.presenter.MessagePresenter;

import dagger.MembersInjector;

public final class MessageListActivityInjector implements MembersInjector<MessageListActivity> {
  @Override
  public void injectMembers(MessageListActivity instance) {
  }

  public static void injectPresenter(MessageListActivity instance, MessagePresenter presenter) {
    instance.presenter = presenter;
  }
}
