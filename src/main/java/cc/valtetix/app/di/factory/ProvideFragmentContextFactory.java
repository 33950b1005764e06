/*
 * Supplies a FragmentModule's host activity typed as Context.
 */
package cc.valtetix.app.di.factory;

import android.content.Context;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideFragmentContextFactory implements Provider<Context> {
    private final FragmentModule module;

    public ProvideFragmentContextFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideFragmentContext(module);
    }

    /**
     * The activity is looked up on every call. A call before attachment or after detachment
     * therefore throws NullPointerException instead of passing null on.
     */
    public static Context provideFragmentContext(FragmentModule module) {
        return Preconditions.checkNotNull(module.getContext());
    }
}
