/*
 * Creates MessagePresenter instances for Dagger by building a presenter with the provider's
 * current DataRepository and then running the members injector. Each get call returns a new
 * presenter.
 */
package cc.valtetix.app.module.user.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import cc.valtetix.app.data.DataRepository;

import javax.inject.Provider;

public final class MessagePresenterFactory implements Factory<MessagePresenter> {
  private final MembersInjector<MessagePresenter> membersInjector;

  private final Provider<DataRepository> dataManagerProvider;

  public MessagePresenterFactory(MembersInjector<MessagePresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {  
    // The null checks apply only with assertions enabled. A null provider would otherwise fail
    // with a NullPointerException on the first newInstance call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public MessagePresenter newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new MessagePresenter(dataManagerProvider.get()));
  }

  @Override
  public MessagePresenter get() {
    return newInstance();
  }

  public static Factory<MessagePresenter> create(MembersInjector<MessagePresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {  
    return new MessagePresenterFactory(membersInjector, dataManagerProvider);
  }
}
