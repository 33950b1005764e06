/*
 * Fills NearbyPlaceActivity's injected fields from providers. The four base-activity fields go
 * through BaseActivityInjector, and the presenter is set directly. create builds an injector from
 * the five providers. injectMembers calls get on each provider on every injection, so whether
 * instances are shared depends on the providers.
 */
package cc.valtetix.app.module.place;

public final class NearbyPlaceActivity_MembersInjector implements dagger.MembersInjector<cc.valtetix.app.module.place.NearbyPlaceActivity> {
    private final javax.inject.Provider<android.app.Activity> mActivityProvider;
    private final javax.inject.Provider<android.content.Context> mApplicationProvider;
    private final javax.inject.Provider<android.content.Context> mContextProvider;
    private final javax.inject.Provider<cc.valtetix.app.navigation.Navigator> mNavigatorProvider;
    private final javax.inject.Provider<cc.valtetix.app.module.place.presenter.NearbyPlacePresenter> mNearbyPlacePresenterProvider;

    public NearbyPlaceActivity_MembersInjector(javax.inject.Provider<android.app.Activity> mActivityProvider, javax.inject.Provider<android.content.Context> mApplicationProvider, javax.inject.Provider<android.content.Context> mContextProvider, javax.inject.Provider<cc.valtetix.app.navigation.Navigator> mNavigatorProvider, javax.inject.Provider<cc.valtetix.app.module.place.presenter.NearbyPlacePresenter> mNearbyPlacePresenterProvider) {
        this.mActivityProvider = mActivityProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mContextProvider = mContextProvider;
        this.mNavigatorProvider = mNavigatorProvider;
        this.mNearbyPlacePresenterProvider = mNearbyPlacePresenterProvider;
    }
    /**
     * Static factory with the same five providers, in the same order as the constructor.
     */
    public static dagger.MembersInjector<cc.valtetix.app.module.place.NearbyPlaceActivity> create(javax.inject.Provider<android.app.Activity> mActivityProvider, javax.inject.Provider<android.content.Context> mApplicationProvider, javax.inject.Provider<android.content.Context> mContextProvider, javax.inject.Provider<cc.valtetix.app.navigation.Navigator> mNavigatorProvider, javax.inject.Provider<cc.valtetix.app.module.place.presenter.NearbyPlacePresenter> mNearbyPlacePresenterProvider) {
        return new cc.valtetix.app.module.place.NearbyPlaceActivity_MembersInjector(mActivityProvider, mApplicationProvider, mContextProvider, mNavigatorProvider, mNearbyPlacePresenterProvider);
    }

    /**
     * Base fields are set before the presenter. Each provider is queried once per call, at
     * injection time.
     */
    public void injectMembers(cc.valtetix.app.module.place.NearbyPlaceActivity instance) {
        cc.valtetix.app.module.base.BaseActivityInjector.injectMActivity(instance, this.mActivityProvider.get());
        cc.valtetix.app.module.base.BaseActivityInjector.injectMApplication(instance, this.mApplicationProvider.get());
        cc.valtetix.app.module.base.BaseActivityInjector.injectMContext(instance, this.mContextProvider.get());
        cc.valtetix.app.module.base.BaseActivityInjector.injectMNavigator(instance, this.mNavigatorProvider.get());
        injectMNearbyPlacePresenter(instance, this.mNearbyPlacePresenterProvider.get());
    }
    /**
     * Writes the field directly, so mNearbyPlacePresenter must stay non-private and visible in
     * this package.
     */
    public static void injectMNearbyPlacePresenter(cc.valtetix.app.module.place.NearbyPlaceActivity instance, cc.valtetix.app.module.place.presenter.NearbyPlacePresenter mNearbyPlacePresenter) {
        instance.mNearbyPlacePresenter = mNearbyPlacePresenter;
    }
}
