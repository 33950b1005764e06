/*
 * Injects BigPlaceDetailsActivity's dependencies. injectMembers takes one value from each
 * provider, first fills the four base activity fields through BaseActivityInjector and then sets
 * mBigPlaceDetailsPresenter. Every provider is read again on each call, so whether two activities
 * share a presenter depends on that provider. create builds the same injector as the constructor.
 */
package cc.valtetix.app.module.place;

import android.app.Activity;
import android.content.Context;

import cc.valtetix.app.module.base.BaseActivityInjector;
import cc.valtetix.app.module.place.presenter.BigPlaceDetailsPresenter;
import cc.valtetix.app.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BigPlaceDetailsActivity_MembersInjector
    implements MembersInjector<BigPlaceDetailsActivity> {
    /**
     * The four base-field providers match those of the other activity injectors and are passed on
     * to BaseActivityInjector unchanged.
     */
    private final Provider<Activity> mActivityProvider;

    private final Provider<Context> mApplicationProvider;

    private final Provider<Context> mContextProvider;

    private final Provider<Navigator> mNavigatorProvider;

    /**
     * Source of the activity's presenter; it is read on each injectMembers call.
     */
    private final Provider<BigPlaceDetailsPresenter> mBigPlaceDetailsPresenterProvider;

    public BigPlaceDetailsActivity_MembersInjector(
        Provider<Activity> mActivityProvider,
        Provider<Context> mApplicationProvider,
        Provider<Context> mContextProvider,
        Provider<Navigator> mNavigatorProvider,
        Provider<BigPlaceDetailsPresenter> mBigPlaceDetailsPresenterProvider) {
        this.mActivityProvider = mActivityProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mContextProvider = mContextProvider;
        this.mNavigatorProvider = mNavigatorProvider;
        this.mBigPlaceDetailsPresenterProvider = mBigPlaceDetailsPresenterProvider;
    }

    public static MembersInjector<BigPlaceDetailsActivity> create(
        Provider<Activity> mActivityProvider,
        Provider<Context> mApplicationProvider,
        Provider<Context> mContextProvider,
        Provider<Navigator> mNavigatorProvider,
        Provider<BigPlaceDetailsPresenter> mBigPlaceDetailsPresenterProvider) {
        return new BigPlaceDetailsActivity_MembersInjector(mActivityProvider,
            mApplicationProvider, mContextProvider, mNavigatorProvider,
            mBigPlaceDetailsPresenterProvider);
    }

    @Override
    public void injectMembers(BigPlaceDetailsActivity instance) {
        // The base fields are written before the presenter, in the same order as the other
        // activity injectors use.
        BaseActivityInjector.injectMActivity(instance, mActivityProvider.get());
        BaseActivityInjector.injectMApplication(instance, mApplicationProvider.get());
        BaseActivityInjector.injectMContext(instance, mContextProvider.get());
        BaseActivityInjector.injectMNavigator(instance, mNavigatorProvider.get());
        injectMBigPlaceDetailsPresenter(instance,
            mBigPlaceDetailsPresenterProvider.get());
    }

    /**
     * Writes the activity's package-level field directly, so this class must stay in the
     * activity's package. It can also set a presenter alone, without the providers.
     */
    public static void injectMBigPlaceDetailsPresenter(
        BigPlaceDetailsActivity instance,
        BigPlaceDetailsPresenter mBigPlaceDetailsPresenter) {
        instance.mBigPlaceDetailsPresenter = mBigPlaceDetailsPresenter;
    }
}
