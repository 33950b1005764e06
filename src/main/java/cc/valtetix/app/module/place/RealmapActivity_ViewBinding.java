/*
 * Binds RealmapActivity's title bar and XCRecyclerView from a view tree, and clears both fields on
 * unbind.
 */
package cc.valtetix.app.module.place;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.flexibleViews.XCRecyclerView;

public final class RealmapActivity_ViewBinding implements Unbinder {
    private RealmapActivity target;

    @UiThread
    public RealmapActivity_ViewBinding(RealmapActivity target) {
        // The one-argument form searches the window's decor view, which holds these views only
        // after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RealmapActivity_ViewBinding(RealmapActivity target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", ValtetixTitleBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", XCRecyclerView.class);
    }

    @Override
    public void unbind() {
        RealmapActivity target = this.target;
        // Calling unbind twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mRecyclerView = null;
    }
}
