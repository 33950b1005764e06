/*
 * Finds the title bar, list and total text views of MovieAboutActivity, under the activity's decor
 * view or a given root, and stores them in its fields. unbind later sets those fields back to
 * null.
 */
package cc.valtetix.app.module.movie;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;

public class MovieAboutActivity_ViewBinding implements Unbinder {
    private MovieAboutActivity target;

    @UiThread
    public MovieAboutActivity_ViewBinding(MovieAboutActivity target) {
        // With no root given, the whole window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MovieAboutActivity_ViewBinding(MovieAboutActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has the wrong type; the
        // quoted field name is used in that error message.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", ValtetixTitleBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.total = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'total'", FontTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MovieAboutActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so this binding no longer holds the
        // activity.
        this.target = null;

        target.mTitleBar = null;
        target.mRecyclerView = null;
        target.total = null;
    }
}
