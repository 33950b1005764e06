/*
 * Exposes a fragment's host activity both as an Activity and as a Context.
 */
package cc.valtetix.app.di.factory;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Provides the activity hosting a fragment and its context.
 */
public class FragmentModule {
    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Reads the activity at call time, so the result is null before the fragment is attached or
     * after it is detached.
     */
    Activity getActivity() {
        return fragment.getActivity();
    }

    Context getContext() {
        return fragment.getActivity();
    }
}
