/*
 * Connects AddRouteMenuActivity to its layout. The constructor assigns the required route list to
 * the activity's field and routes clicks on the create-route view to createRoute through a
 * debouncing listener. unbind undoes both once, and a second call throws IllegalStateException.
 */
package cc.valtetix.app.module.user;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.valtetix.app.R;

public final class AddRouteMenuActivity_ViewBinding implements Unbinder {
    private AddRouteMenuActivity target;

    /**
     * Kept only so unbind can detach the click listener.
     */
    private View                  createRouteView;

    @UiThread
    public AddRouteMenuActivity_ViewBinding(final AddRouteMenuActivity target,
                                            final View source) {
        this.target = target;

        View view;
        // A required lookup fails at bind time if the id is absent; the quoted text names the
        // member in that error.
        target.myRouteList = Utils.findRequiredViewAsType(source,
                R.id.my_route_list,
                "field 'myRouteList'",
                RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.create_route, "method 'createRoute'");
        this.createRouteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.createRoute();
            }
        });
    }

    @Override
    public void unbind() {
        final AddRouteMenuActivity target = this.target;
        // target is nulled on the first unbind, so a second call reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myRouteList = null;

        this.createRouteView.setOnClickListener(null);
        this.createRouteView = null;
    }
}
