/*
 * ButterKnife binding that sets and later clears the recyclerview reference on
 * LocCollectionFragment.
 */
package cc.valtetix.app.module.route;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;

public final class LocCollectionFragment_ViewBinding implements Unbinder {
    private LocCollectionFragment target;

    public LocCollectionFragment_ViewBinding(LocCollectionFragment target, View source) {
        this.target = target;
        // Fills mRecyclerView with the result of Utils.findRequiredViewAsType for the view id recyclerview.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LocCollectionFragment target = this.target;
        // A second unbind throws, because the first unbind nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mRecyclerView = null;
        }
    }
}
