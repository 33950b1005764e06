/*
 * Holds a support Fragment and reads its activity on every call, so results depend on the fragment
 * being attached at call time; when detached, getActivity() returns null and the factories then
 * throw.
 */
package cc.valtetix.app.injection;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * Supplies the fragment's activity both as an {@link Activity} and as a {@link Context}.
 */
public class FragmentModule {

    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

     Activity getActivity() {
        return fragment.getActivity();
    }

     Context getContext() {
        return fragment.getActivity();
    }

}
