/*
 * Binds RouteMenuFragment's one RecyclerView field by id and sets it back to null in unbind.
 */
package cc.valtetix.app.module.route;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;

public final class RouteMenuFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the binding as already released.
     */
    private RouteMenuFragment fragment;

    @UiThread
    public RouteMenuFragment_ViewBinding(RouteMenuFragment fragment, View view) {
        this.fragment = fragment;
        fragment.mXCRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerview, "field 'mXCRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RouteMenuFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;
        fragment.mXCRecyclerView = null;
    }
}
