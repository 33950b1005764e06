/*
 * Builds the app-wide object graph from one AppModule: initialize wires the providers once, the
 * provide methods hand out their results, and the inject methods push the navigator or repository
 * into the services. Most providers are wrapped in DoubleCheck, so each of those creates its
 * object on the first get and returns that same object afterwards. A component can only be made
 * through Builder, which requires the module before build.
 */
package cc.valtetix.app.di.component;

import android.content.Context;

import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.cache.RepositoryFactory;
import cc.valtetix.app.data.local.PreferenceStore;
import cc.valtetix.app.data.local.PreferenceStoreFactory;
import cc.valtetix.app.data.route.RouteCache;
import cc.valtetix.app.data.remote.ApiService;
import cc.valtetix.app.di.factory.AppModule;
import cc.valtetix.app.di.factory.ProvideAppContextFactory;
import cc.valtetix.app.di.factory.ProvideGsonFactory;
import cc.valtetix.app.di.factory.ProvideNavigatorFactory;
import cc.valtetix.app.di.factory.ProvideRemoteApiFactory;
import cc.valtetix.app.di.factory.ProvideRxCacheFactory;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.service.GetuiIntentService;
import cc.valtetix.app.service.GetuiIntentService_MembersInjector;
import cc.valtetix.app.service.UpLoadService;
import cc.valtetix.app.service.UpLoadServiceInjector;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    /**
     * These providers belong to one component, and each build call makes a new component with its
     * own set, so the cached objects are shared only within one component.
     */
    private Provider<RouteCache> routeCacheProvider;
    private Provider<PreferenceStore> localStoreProvider;
    private Provider<Navigator> navigatorProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Context> contextProvider;
    private Provider<ApiService> remoteApiProvider;
    private Provider<CacheRepository> repositoryProvider;
    private final AppModule appModule;

    private DaggerAppComponent(AppModule appModule) {
        this.appModule = appModule;
        initialize(appModule);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each factory takes the provider fields as they are when create runs. Gson
     * must be set before the remote API and route cache, and context before the local store. All
     * three of those must exist before the repository, since a field that is still null at that
     * point would be passed on as null.
     */
    private void initialize(final AppModule appModule) {
        this.navigatorProvider = DoubleCheck.provider(ProvideNavigatorFactory.create(appModule));
        this.gsonProvider = DoubleCheck.provider(ProvideGsonFactory.create(appModule));
        this.remoteApiProvider = DoubleCheck.provider(ProvideRemoteApiFactory.create(appModule, this.gsonProvider));
        // Not wrapped in DoubleCheck, so every get goes back to the factory instead of returning a
        // cached value.
        this.contextProvider = ProvideAppContextFactory.create(appModule);
        this.localStoreProvider = DoubleCheck.provider(PreferenceStoreFactory.create(this.contextProvider));
        this.routeCacheProvider = DoubleCheck.provider(ProvideRxCacheFactory.create(appModule, this.gsonProvider));
        this.repositoryProvider = DoubleCheck.provider(RepositoryFactory.create(this.remoteApiProvider, this.localStoreProvider, this.routeCacheProvider));
    }

    @Override
    public CacheRepository provideRepository() {
        return this.repositoryProvider.get();
    }

    @Override
    public Context provideContext() {
        // Reads straight from the module through the factory's static method, not through
        // contextProvider.
        return ProvideAppContextFactory.provideContext(this.appModule);
    }

    @Override
    public void inject(UpLoadService target) {
        injectUpLoadFields(target);
    }

    @Override
    public Navigator provideNavigator() {
        return this.navigatorProvider.get();
    }

    @Override
    public void inject(GetuiIntentService target) {
        injectPushFields(target);
    }

    private GetuiIntentService injectPushFields(GetuiIntentService instance) {
        // Uses the same cached navigator that provideNavigator returns.
        GetuiIntentService_MembersInjector.injectNavigator(instance, this.navigatorProvider.get());
        return instance;
    }

    private UpLoadService injectUpLoadFields(UpLoadService instance) {
        // Passes the same cached repository instance that provideRepository hands out.
        UpLoadServiceInjector.injectUploadApi(instance, this.repositoryProvider.get());
        return instance;
    }

    public static final class Builder {
        private AppModule appModule;

        private Builder() {}

        public Builder setAppModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public AppComponent build() {
            if (this.appModule == null) {
                // Fails when setAppModule was never called, with the message
                // cc.valtetix.app.di.factory.AppModule must be set; a null argument to
                // setAppModule already fails earlier, in checkNotNull.
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this.appModule);
        }
    }
}
