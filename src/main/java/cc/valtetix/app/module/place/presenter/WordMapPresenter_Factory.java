/*
 * Creates WordMapPresenter instances for Dagger by constructing one with a DataRepository from the
 * provider and running the members injector on it.
 */
package cc.valtetix.app.module.place.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import cc.valtetix.app.data.DataRepository;

import javax.inject.Provider;

public final class WordMapPresenter_Factory implements Factory<WordMapPresenter> {
  private final MembersInjector<WordMapPresenter> wordMapPresenterMembersInjector;
  private final Provider<DataRepository> dataManagerProvider;

  public WordMapPresenter_Factory(
      MembersInjector<WordMapPresenter> wordMapPresenterMembersInjector,
      Provider<DataRepository> dataManagerProvider) {
    // Enforced only when Java assertions are enabled.
    assert wordMapPresenterMembersInjector != null;
    this.wordMapPresenterMembersInjector = wordMapPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WordMapPresenter get() {
    // A new presenter is built on every get(), so nothing is cached here. injectMembers returns
    // the same instance once injection is done.
    return MembersInjectors.injectMembers(
        wordMapPresenterMembersInjector, new WordMapPresenter(dataManagerProvider.get()));
  }

  /**
   * Static alternative to the constructor, taking the same two arguments.
   */
  public static Factory<WordMapPresenter> create(
      MembersInjector<WordMapPresenter> wordMapPresenterMembersInjector,
      Provider<DataRepository> dataManagerProvider) {
    return new WordMapPresenter_Factory(wordMapPresenterMembersInjector, dataManagerProvider);
  }
}
