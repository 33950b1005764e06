/*
 * Builds CityRmmPresenter instances for Dagger. Each get() constructs a new presenter around the
 * DataRepository that the provider currently supplies, then runs the members injector on it before
 * returning it. Nothing is cached, so every call yields a separate presenter.
 */
package cc.valtetix.app.module.city.presenter;

import cc.valtetix.app.data.DataRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RoutePresenterFactory implements Factory {
    private final MembersInjector<CityRmmPresenter> injector;
    private final Provider<DataRepository> dataManagerProvider;
    
    public RoutePresenterFactory(MembersInjector<CityRmmPresenter> injector, Provider<DataRepository> dataManagerProvider) {
        assert injector != null;
        this.injector = injector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }
    
    public static Factory<CityRmmPresenter> create(MembersInjector<CityRmmPresenter> injector, Provider<DataRepository> dataManagerProvider) {
        return new RoutePresenterFactory(injector, dataManagerProvider);
    }
    
    public CityRmmPresenter createPresenter() {
        // Constructor injection comes first and field injection second, so injected fields are not
        // yet set while the CityRmmPresenter constructor runs.
        return MembersInjectors.injectMembers(injector, new CityRmmPresenter(dataManagerProvider.get()));
    }

    @Override
    public Object get() {
        return createPresenter();
    }
}
