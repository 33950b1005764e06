/*
 * Injects AddRouteActivity's dependencies. injectMembers takes one value from each provider and
 * first writes the four base activity fields through BaseActivityInjector, then the presenter. It
 * calls get on every provider on each call, so whether instances are shared across activities
 * depends on what those providers return. create is only a static form of the constructor.
 */
package cc.valtetix.app.module.place;

import android.app.Activity;
import android.content.Context;

import cc.valtetix.app.module.base.BaseActivityInjector;
import cc.valtetix.app.module.place.presenter.AddRoutePresenter;
import cc.valtetix.app.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddRouteActivity_MembersInjector
    implements MembersInjector<AddRouteActivity> {
    /**
     * Each provider is kept for the injector's lifetime and is read again on every injection.
     */
    private final Provider<Activity> mActivityProvider;

    private final Provider<Context> mApplicationProvider;

    private final Provider<Context> mContextProvider;

    private final Provider<Navigator> mNavigatorProvider;

    private final Provider<AddRoutePresenter> addRoutePresenterProvider;

    public AddRouteActivity_MembersInjector(
        Provider<Activity> mActivityProvider,
        Provider<Context> mApplicationProvider,
        Provider<Context> mContextProvider,
        Provider<Navigator> mNavigatorProvider,
        Provider<AddRoutePresenter> addRoutePresenterProvider) {
        this.mActivityProvider = mActivityProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mContextProvider = mContextProvider;
        this.mNavigatorProvider = mNavigatorProvider;
        this.addRoutePresenterProvider = addRoutePresenterProvider;
    }

    public static MembersInjector<AddRouteActivity> create(
        Provider<Activity> mActivityProvider,
        Provider<Context> mApplicationProvider,
        Provider<Context> mContextProvider,
        Provider<Navigator> mNavigatorProvider,
        Provider<AddRoutePresenter> addRoutePresenterProvider) {
        return new AddRouteActivity_MembersInjector(mActivityProvider,
            mApplicationProvider, mContextProvider, mNavigatorProvider,
            addRoutePresenterProvider);
    }

    @Override
    public void injectMembers(AddRouteActivity instance) {
        // The base fields are set before the presenter, so the base activity's fields are already
        // filled by the time the presenter field is written.
        BaseActivityInjector.injectMActivity(instance, mActivityProvider.get());
        BaseActivityInjector.injectMApplication(instance, mApplicationProvider.get());
        BaseActivityInjector.injectMContext(instance, mContextProvider.get());
        BaseActivityInjector.injectMNavigator(instance, mNavigatorProvider.get());
        injectAddRoutePresenter(instance, addRoutePresenterProvider.get());
    }

    /**
     * Writes the activity's package-level field directly, so this class must stay in the same
     * package. It can also be called alone to set a presenter without going through the providers.
     */
    public static void injectAddRoutePresenter(AddRouteActivity instance,
                                               AddRoutePresenter addRoutePresenter) {
        instance.addRoutePresenter = addRoutePresenter;
    }
}
