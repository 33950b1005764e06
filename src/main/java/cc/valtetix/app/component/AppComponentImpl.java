/*
 * Wires the app-wide object graph from one AppModule. Builder checks that the module is set, the
 * constructor calls initialize once, and initialize creates every provider in dependency order.
 * The getters call get on a provider at each request. The two inject methods hand a service to a
 * MembersInjector built from the repository or Navigator provider.
 */
package cc.valtetix.app.component;

import android.app.Application;
import android.content.Context;

import cc.valtetix.app.data.AppDataFactory;
import cc.valtetix.app.data.DataRepository;
import cc.valtetix.app.data.local.CacheDatabase;
import cc.valtetix.app.data.local.CacheDatabaseFactory;
import cc.valtetix.app.data.local.CacheDbHelper;
import cc.valtetix.app.data.local.CacheDbHelperFactory;
import cc.valtetix.app.data.local.PreferenceStore;
import cc.valtetix.app.data.local.PreferenceStoreFactory;
import cc.valtetix.app.data.remote.ApiService;
import cc.valtetix.app.data.route.RouteCache;
import cc.valtetix.app.injection.ApplicationFactory;
import cc.valtetix.app.injection.AppContextFactory;
import cc.valtetix.app.injection.AppModule;
import cc.valtetix.app.injection.CacheProviderFactory;
import cc.valtetix.app.injection.GsonFactory;
import cc.valtetix.app.injection.NavigatorFactory;
import cc.valtetix.app.injection.RemoteServiceFactory;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.service.GetuiIntentService;
import cc.valtetix.app.service.GetuiServiceInjector;
import cc.valtetix.app.service.UpLoadService;
import cc.valtetix.app.service.UploadServiceInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class AppComponentImpl implements AppComponent {
    private Provider<Context> context;

    private Provider<Application> application;

    private Provider<Navigator> config;

    private Provider<Gson> gson;

    private Provider<ApiService> remoteService;

    /**
     * Supplies the PreferenceStore, built from the context provider.
     */
    private Provider<PreferenceStore> cacheDatabase;

    /**
     * Supplies the CacheDbHelper, created with a no-op members injector and the context.
     */
    private Provider<CacheDbHelper> localCache;

    /**
     * Supplies the CacheDatabase, built on the CacheDbHelper provider.
     */
    private Provider<CacheDatabase> userDao;

    /**
     * Supplies the RouteCache, built from the AppModule and Gson.
     */
    private Provider<RouteCache> localStore;

    /**
     * Supplies the DataRepository, combining the remote service, PreferenceStore, CacheDatabase
     * and RouteCache providers.
     */
    private Provider<DataRepository> repository;

    private MembersInjector<UpLoadService> uploadInjector;

    private MembersInjector<GetuiIntentService> getuiInjector;


    private AppComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    @Override
    public Context getContext() {
        return context.get();
    }


    @Override
    public void injectGetuiService(GetuiIntentService getuiService) {
        this.getuiInjector.injectMembers(getuiService);
    }

    @Override
    public void injectUploadService(UpLoadService getuiService) {
        this.uploadInjector.injectMembers(getuiService);
    }

    @Override
    public Navigator getConfig() {
        return config.get();
    }

    @Override
    public DataRepository getRepository() {
        return repository.get();
    }


    private void initialize(final Builder builder) {
        // These assignments must keep their order: each factory receives fields set above it, and
        // a field read before its assignment is still null. Moving gson below remoteService, for
        // example, would pass null into RemoteServiceFactory.
        this.context =
                AppContextFactory.create(builder.appModule);

        this.application =
                ApplicationFactory.create(builder.appModule);

        // Unlike context and application, this provider and every later one is passed through
        // a.a.a_2.a before being stored.
        this.config = a.a.a_2.a(NavigatorFactory.create(builder.appModule));

        this.gson = a.a.a_2.a(GsonFactory.create(builder.appModule));

        this.remoteService = a.a.a_2.a(
                RemoteServiceFactory.create(builder.appModule, this.gson));

        this.cacheDatabase = a.a.a_2.a(PreferenceStoreFactory.create(this.context));

        this.localCache = a.a.a_2.a(
                CacheDbHelperFactory.create(
                        MembersInjectors.noOp(), this.context));

        this.userDao = a.a.a_2.a(CacheDatabaseFactory.create(this.localCache));

        this.localStore = a.a.a_2.a(
                CacheProviderFactory.create(builder.appModule, this.gson));

        this.repository =
                a.a.a_2.a(
                        AppDataFactory.create(
                                this.remoteService, this.cacheDatabase, this.userDao, this.localStore));
        // Both injectors come last because they need the repository and Navigator providers
        // assigned above.
        this.uploadInjector = UploadServiceInjector.create(this.repository);
        this.getuiInjector = GetuiServiceInjector.create(this.config);
    }

    public static final class Builder {
        private AppModule appModule;

        private Builder() {
        }

        public AppComponent build() {
            if (appModule == null) {
                // Calling build without setAppModule fails here, with the module's class name in
                // the message.
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            return new AppComponentImpl(this);
        }

        public Builder setAppModule(AppModule appModule) {
            // A null module is rejected at once by Preconditions.checkNotNull rather than later in
            // build.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }
}
