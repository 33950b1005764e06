/*
 * Supplies, through a Provider, the host activity of the fragment held by a FragmentModule.
 */
package cc.valtetix.app.di.factory;

import android.app.Activity;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideFragmentActivityFactory implements Provider<Activity> {
    private final FragmentModule module;

    public ProvideFragmentActivityFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public Activity get() {
        return provideFragmentActivity(module);
    }

    /**
     * Throws NullPointerException when the fragment is not attached, because getActivity() then
     * returns null; the activity is looked up again on each call.
     */
    public static Activity provideFragmentActivity(FragmentModule module) {
        return Preconditions.checkNotNull(module.getActivity());
    }
}
