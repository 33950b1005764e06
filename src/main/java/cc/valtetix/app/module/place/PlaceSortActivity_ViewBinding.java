/*
 * Finds the activity's three annotated views by id, stores them in its fields, and clears them
 * again on unbind.
 */
package cc.valtetix.app.module.place;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.MutiSortView;

public final class PlaceSortActivity_ViewBinding implements Unbinder {
    private PlaceSortActivity target;

    @UiThread
    public PlaceSortActivity_ViewBinding(PlaceSortActivity target) {
        // Without an explicit root the decor view is searched, so setContentView must have run
        // first, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlaceSortActivity_ViewBinding(PlaceSortActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", ValtetixTitleBar.class);
        target.mMutiSortView = Utils.findRequiredViewAsType(source, R.id.sort_view, "field 'mMutiSortView'", MutiSortView.class);
    }

    @Override
    public void unbind() {
        PlaceSortActivity target = this.target;
        // A second unbind throws instead of doing nothing, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mTitleBar = null;
        target.mMutiSortView = null;
    }
}
