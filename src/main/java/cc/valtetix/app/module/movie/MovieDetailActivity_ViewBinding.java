/*
 * Finds six views of MovieDetailActivity, under the activity's decor view or a given root, and
 * stores them in its fields. Five are checked against a view type; the thumb view is kept as a
 * plain View. unbind sets all six back to null, and calling it twice throws.
 */
package cc.valtetix.app.module.movie;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.MovieSortByView;
import cc.valtetix.app.views.comment.AddCommentView;

public final class MovieDetailActivity_ViewBinding implements Unbinder {
    private MovieDetailActivity target;

    @UiThread
    public MovieDetailActivity_ViewBinding(MovieDetailActivity target) {
        // With no root given, the window's decor view is the root searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MovieDetailActivity_ViewBinding(MovieDetailActivity target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name if its id is missing or the view has the
        // wrong type.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", ValtetixTitleBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mAddCommentView = Utils.findRequiredViewAsType(source, R.id.add_comment, "field 'mAddCommentView'", AddCommentView.class);
        target.toastTxt = Utils.findRequiredViewAsType(source,R.id.txt_toast, "field 'toastTxt'", FontTextView.class);
        target.sticker = Utils.findRequiredViewAsType(source, R.id.sort_by_view, "field 'sticker'", MovieSortByView.class);
        // findRequiredView does no type check, so thumb can be any kind of View.
        target.thumb = Utils.findRequiredView(source, R.id.thumb_view, "field 'thumb'");
    }

    @Override
    public void unbind() {
        MovieDetailActivity target = this.target;
        // Guards against a second unbind after the fields have already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mRecyclerView = null;
        target.mAddCommentView = null;
        target.toastTxt = null;
        target.sticker = null;
        target.thumb = null;

    }
}
