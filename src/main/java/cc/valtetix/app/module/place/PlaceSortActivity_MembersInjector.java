/*
 * Fills a PlaceSortActivity's injected fields from Dagger providers. The activity, application
 * context, context and navigator go through BaseActivityInjector, and then the sort presenter is
 * set directly. Each injectMembers call asks every provider once. The activity requests injection
 * at the start of onCreate, so mSortPresenter is set before onPostCreate uses it.
 */
package cc.valtetix.app.module.place;

import android.app.Activity;
import android.content.Context;

import cc.valtetix.app.module.base.BaseActivityInjector;
import cc.valtetix.app.module.place.presenter.PlaceSortPresenter;
import cc.valtetix.app.navigation.Navigator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlaceSortActivity_MembersInjector implements MembersInjector<PlaceSortActivity> {
    /**
     * Two providers share the type Context, and only their order in the constructor tells the
     * application one from the plain one, so swapping those arguments swaps what each field
     * receives.
     */
    private final Provider<Activity> mActivityProvider;

    private final Provider<Context> mApplicationProvider;

    private final Provider<Context> mContextProvider;

    private final Provider<Navigator> mNavigatorProvider;

    private final Provider<PlaceSortPresenter> mSortPresenterProvider;

    public PlaceSortActivity_MembersInjector(
            Provider<Activity> mActivityProvider,
            Provider<Context> mApplicationProvider,
            Provider<Context> mContextProvider,
            Provider<Navigator> mNavigatorProvider,
            Provider<PlaceSortPresenter> mSortPresenterProvider) {
        this.mActivityProvider = mActivityProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mContextProvider = mContextProvider;
        this.mNavigatorProvider = mNavigatorProvider;
        this.mSortPresenterProvider = mSortPresenterProvider;
    }

    public static MembersInjector<PlaceSortActivity> create(
            Provider<Activity> mActivityProvider,
            Provider<Context> mApplicationProvider,
            Provider<Context> mContextProvider,
            Provider<Navigator> mNavigatorProvider,
            Provider<PlaceSortPresenter> mSortPresenterProvider) {
        return new PlaceSortActivity_MembersInjector(
                mActivityProvider,
                mApplicationProvider,
                mContextProvider,
                mNavigatorProvider,
                mSortPresenterProvider);
    }

    @Override
    public void injectMembers(PlaceSortActivity instance) {
        BaseActivityInjector.injectMActivity(instance, mActivityProvider.get());
        BaseActivityInjector.injectMApplication(instance, mApplicationProvider.get());
        BaseActivityInjector.injectMContext(instance, mContextProvider.get());
        BaseActivityInjector.injectMNavigator(instance, mNavigatorProvider.get());
        injectMSortPresenter(instance, mSortPresenterProvider.get());
    }

    /**
     * The activity's mSortPresenter field is assigned directly, so that field cannot be made
     * private while this assignment exists.
     */
    public static void injectMSortPresenter(
            PlaceSortActivity instance, PlaceSortPresenter mSortPresenter) {
        instance.mSortPresenter = mSortPresenter;
    }
}
