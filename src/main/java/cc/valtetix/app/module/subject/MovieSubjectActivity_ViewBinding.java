/*
 * Binds MovieSubjectActivity's title bar and recycler view, and clears them later. The constructor
 * looks up each id in the source view and casts it to the field's type. unbind nulls both fields,
 * and only the first unbind call succeeds.
 */
package cc.valtetix.app.module.subject;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.flexibleViews.XCRecyclerView;

public final class MovieSubjectActivity_ViewBinding implements Unbinder {
    private MovieSubjectActivity target;

    @UiThread
    public MovieSubjectActivity_ViewBinding(MovieSubjectActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
        // naming the field in the message.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", ValtetixTitleBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", XCRecyclerView.class);
    }

    @Override
    public void unbind() {
        MovieSubjectActivity target = this.target;
        // target is set to null below, so a second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mRecyclerView = null;
    }
}
