/*
 * Builds CollectionPresenter instances. Each get() constructs a new presenter with a
 * DataRepository from its provider, then runs the members injector on it before returning it.
 * create is the entry point that pairs the injector with the provider.
 */
package cc.valtetix.app.module.collection.favorites;

import cc.valtetix.app.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CollectionPresenter_Factory implements Factory<cc.valtetix.app.module.collection.favorites.CollectionPresenter> {
  private final MembersInjector<cc.valtetix.app.module.collection.favorites.CollectionPresenter> membersInjector;
  private final Provider<DataRepository> dataManagerProvider;
  public CollectionPresenter_Factory(
      MembersInjector<cc.valtetix.app.module.collection.favorites.CollectionPresenter> membersInjector,
      Provider<DataRepository> dataManagerProvider) {
    // The null checks work only with assertions enabled; otherwise a null argument fails later, on
    // the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public cc.valtetix.app.module.collection.favorites.CollectionPresenter get() {
    return newInstance();
  }


  public static Factory<cc.valtetix.app.module.collection.favorites.CollectionPresenter> create(
      MembersInjector<cc.valtetix.app.module.collection.favorites.CollectionPresenter> membersInjector,
      Provider<DataRepository> dataManagerProvider) {
    return new cc.valtetix.app.module.collection.favorites.CollectionPresenter_Factory(
        membersInjector, dataManagerProvider);
  }

  public cc.valtetix.app.module.collection.favorites.CollectionPresenter newInstance() {
    // The repository is fetched on each call, so every presenter gets whatever the provider
    // returns at that moment. The presenter is returned after injection.
    return MembersInjectors.injectMembers(
        membersInjector, 
        new cc.valtetix.app.module.collection.favorites.CollectionPresenter(
            dataManagerProvider.get()       ));
  }
}
