package cc.valtetix.app.di.factory;

import android.app.Activity;

import d.b.b_2;
import javax.inject.Provider;

public final class ProvideFragmentActivityFactory implements Provider<Activity> {
    private final FragmentModule module;

    public ProvideFragmentActivityFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public Activity get() {
        return provideActivity(module);
    }

    public static Activity provideActivity(FragmentModule module) {
        return b_2.e(module.getActivity());
    }
}
