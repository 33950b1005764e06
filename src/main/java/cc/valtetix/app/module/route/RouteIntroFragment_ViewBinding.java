/*
 * Binds RouteIntroFragment's recyclerView field to the view with that id in the inflated layout.
 * unbind clears it again and throws if called a second time.
 */
package cc.valtetix.app.module.route;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;

public final class RouteIntroFragment_ViewBinding
    implements Unbinder
{
    private RouteIntroFragment target;
    
    @UiThread
    public RouteIntroFragment_ViewBinding(RouteIntroFragment fragment, View source)
    {
        target = fragment;
        // Throws with the field description if the layout has no RecyclerView under this id.
        fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }
    
    public void unbind()
    {
        RouteIntroFragment fragment = target;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        fragment.recyclerView = null;
    }
}
