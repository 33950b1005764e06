package cc.valtetix.app.di.component;

import android.content.Context;

import cc.valtetix.app.cache.CacheRepository;
import cc.valtetix.app.cache.RepositoryFactory;
import cc.valtetix.app.cache.local.LocalStore;
import cc.valtetix.app.cache.local.LocalStoreFactory;
import cc.valtetix.app.cache.provider.CacheProviders;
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

public final class DaggerAppComponent implements AppComponent {
    private e.a.a_2<CacheProviders> settingsStoreProvider;
    private e.a.a_2<LocalStore> localStoreProvider;
    private e.a.a_2<Navigator> httpClientProvider;
    private e.a.a_2<Gson> gsonProvider;
    private e.a.a_2<Context> contextProvider;
    private e.a.a_2<ApiService> remoteApiProvider;
    private e.a.a_2<CacheRepository> repositoryProvider;
    private final AppModule appModule;

    private DaggerAppComponent(AppModule appModule) {
        this.appModule = appModule;
        initialize(appModule);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final AppModule appModule) {
        this.httpClientProvider = d.b.a_2.a(ProvideNavigatorFactory.create(appModule));
        this.gsonProvider = d.b.a_2.a(ProvideGsonFactory.create(appModule));
        this.remoteApiProvider = d.b.a_2.a(ProvideRemoteApiFactory.create(appModule, this.gsonProvider));
        this.contextProvider = ProvideAppContextFactory.create(appModule);
        this.localStoreProvider = d.b.a_2.a(LocalStoreFactory.create(this.contextProvider));
        this.settingsStoreProvider = d.b.a_2.a(ProvideRxCacheFactory.create(appModule, this.gsonProvider));
        this.repositoryProvider = d.b.a_2.a(RepositoryFactory.create(this.remoteApiProvider, this.localStoreProvider, this.settingsStoreProvider));
    }

    @Override
    public CacheRepository getRepository() {
        return this.repositoryProvider.get();
    }

    @Override
    public Context getContext() {
        return ProvideAppContextFactory.provideContext(this.appModule);
    }

    @Override
    public void injectUpLoadService(UpLoadService target) {
        injectUpLoadFields(target);
    }

    @Override
    public Navigator getHttpClient() {
        return this.httpClientProvider.get();
    }

    @Override
    public void injectGetuiIntentService(GetuiIntentService target) {
        injectPushFields(target);
    }

    private GetuiIntentService injectPushFields(GetuiIntentService instance) {
        GetuiIntentService_MembersInjector.injectMessageHandler(instance, this.httpClientProvider.get());
        return instance;
    }

    private UpLoadService injectUpLoadFields(UpLoadService instance) {
        UpLoadServiceInjector.injectListener(instance, this.repositoryProvider.get());
        return instance;
    }

    public static final class Builder {
        private AppModule appModule;

        private Builder() {}

        public Builder setAppModule(AppModule appModule) {
            this.appModule = d.b.b_2.b(appModule);
            return this;
        }

        public AppComponent build() {
            d.b.b_2.a(this.appModule, AppModule.class);
            return new DaggerAppComponent(this.appModule);
        }
    }
}
