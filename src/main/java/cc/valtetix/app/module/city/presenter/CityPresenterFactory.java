/*
 * Builds CityPresenter instances for Dagger. Each get() constructs a new presenter around the
 * provider's current DataRepository and then applies the members injector to it. Nothing is
 * cached, so every call returns a separate presenter.
 */
package cc.valtetix.app.module.city.presenter;

import cc.valtetix.app.data.DataRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CityPresenterFactory implements Factory {
    private final MembersInjector<CityPresenter> injector;
    private final Provider<DataRepository> dataManagerProvider;
    
    public CityPresenterFactory(MembersInjector<CityPresenter> injector, Provider<DataRepository> dataManagerProvider) {
        assert injector != null;
        this.injector = injector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }
    
    public static Factory<CityPresenter> create(MembersInjector<CityPresenter> injector, Provider<DataRepository> dataManagerProvider) {
        return new CityPresenterFactory(injector, dataManagerProvider);
    }
    
    public CityPresenter createPresenter() {
        // The repository passes through the constructor, and the remaining fields are injected
        // afterward on the built object.
        return MembersInjectors.injectMembers(injector, new CityPresenter(dataManagerProvider.get()));
    }

    @Override
    public Object get() {
        return createPresenter();
    }
}
