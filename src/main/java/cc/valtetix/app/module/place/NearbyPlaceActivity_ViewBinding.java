/*
 * Finds the title bar and the RecyclerView by id and assigns them to the activity; unbind sets
 * them back to null and rejects a second call.
 */
package cc.valtetix.app.module.place;

import butterknife.internal.Utils;

import cc.valtetix.app.R;

public final class NearbyPlaceActivity_ViewBinding implements butterknife.Unbinder {
    private cc.valtetix.app.module.place.NearbyPlaceActivity target;


    @androidx.annotation.UiThread
    public NearbyPlaceActivity_ViewBinding(cc.valtetix.app.module.place.NearbyPlaceActivity target) {
        // Uses the window's decor view as the root, so it must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }


    @androidx.annotation.UiThread
    public NearbyPlaceActivity_ViewBinding(cc.valtetix.app.module.place.NearbyPlaceActivity target, android.view.View source) {
        this.target = target;
        // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
        // another type.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", cc.valtetix.app.views.ValtetixTitleBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", androidx.recyclerview.widget.RecyclerView.class);
    }


    @Override
    public void unbind() {
        cc.valtetix.app.module.place.NearbyPlaceActivity target = this.target;
        if (target == null)
            throw new java.lang.IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTitleBar = null;
        target.mRecyclerView = null;
    }
}
