package cc.valtetix.app.di.factory;

import android.content.Context;

import d.b.b_2;
import javax.inject.Provider;

public final class ProvideFragmentContextFactory implements Provider<Context> {
    private final FragmentModule module;

    public ProvideFragmentContextFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideContext(module);
    }

    public static Context provideContext(FragmentModule module) {
        return b_2.e(module.getContext());
    }
}
