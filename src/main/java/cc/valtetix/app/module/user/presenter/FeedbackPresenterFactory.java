/*
 * Builds FeedbackPresenter instances for Dagger. Each get call constructs a new presenter around
 * the DataRepository the provider returns at that moment, then runs the members injector on it.
 * Nothing is cached, so every request yields a separate presenter.
 */
package cc.valtetix.app.module.user.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import cc.valtetix.app.data.DataRepository;

import javax.inject.Provider;

public final class FeedbackPresenterFactory implements Factory<FeedbackPresenter> {
  private final MembersInjector<FeedbackPresenter> membersInjector;

  private final Provider<DataRepository> dataManagerProvider;

  public FeedbackPresenterFactory(MembersInjector<FeedbackPresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {  
    // These asserts run only when JVM assertions are enabled. Otherwise a null provider is stored
    // and surfaces as a NullPointerException in newInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public FeedbackPresenter newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new FeedbackPresenter(dataManagerProvider.get()));
  }

  @Override
  public FeedbackPresenter get() {
    return newInstance();
  }

  public static Factory<FeedbackPresenter> create(MembersInjector<FeedbackPresenter> membersInjector, Provider<DataRepository> dataManagerProvider) {  
    return new FeedbackPresenterFactory(membersInjector, dataManagerProvider);
  }
}
