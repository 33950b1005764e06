/*
 * Butter Knife view binding for MyCommentActivity. The constructor finds each required view under
 * a root view, stores it in the activity's fields and attaches debounced click listeners that call
 * the activity's four category click methods. The four clickable views are also kept here so
 * unbind can detach their listeners. unbind then nulls every bound field, and a second unbind call
 * throws.
 */
package cc.valtetix.app.module.comment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;

import com.google.android.material.appbar.AppBarLayout;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * One instance exists per bound activity; activity is non-null from construction until unbind, and
 * that non-null value is the "still bound" flag.
 */
public class MyCommentActivity_ViewBinding implements Unbinder {
    private MyCommentActivity activity;
    /**
     * The four click views are held only so unbind can clear their listeners; their fields on the
     * activity are nulled separately.
     */
    private View movieClickView;
    private View placeClickView;
    private View personClickView;
    private View articleClickView;

    /**
     * Each findRequired call throws IllegalStateException if the id is missing or has the wrong
     * type, with the quoted description in the message. So a layout without any of these ids fails
     * here, before any listener is attached.
     */
    @UiThread
    public MyCommentActivity_ViewBinding(final MyCommentActivity activity, View view) {
        this.activity = activity;
        activity.mTitleBar = Utils.findRequiredViewAsType(view, R.id.titlebar, ("field 'mTitleBar'"), ValtetixTitleBar.class);
        activity.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerview, ("field 'mRecyclerView'"), RecyclerView.class);
        activity.ptrFrame = Utils.findRequiredViewAsType(view, R.id.ptr_frame, ("field 'ptrFrame'"), PtrClassicFrameLayout.class);
        activity.coordinatorLayout = Utils.findRequiredViewAsType(view, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        activity.mAppBarLayout = Utils.findRequiredViewAsType(view, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        // The description names both the field and the click method, so an error for a missing
        // rl_movie points at both uses of the view.
        View moveView = Utils.findRequiredView(view, R.id.rl_movie, ("field 'movieRl' and method 'onMovieClick'"));
        activity.movieRl = Utils.castView(moveView, R.id.rl_movie, ("field 'movieRl'"),
                RelativeLayout.class);
        this.movieClickView = moveView;
        // DebouncingOnClickListener drops extra clicks that arrive before its re-enable runnable
        // has run on the main thread, so a fast double tap calls onMovieClick once.
        moveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onMovieClick();
            }
        });

        View placeView = Utils.findRequiredView(view, R.id.rl_place, ("field 'placeRl' and method 'onPlaceClick'"));
        activity.placeRl = Utils.castView(placeView, R.id.rl_place, ("field 'placeRl'"),
                RelativeLayout.class);
        this.placeClickView = placeView;
        placeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onPlaceClick();
            }
        });


        View personView = Utils.findRequiredView(view, R.id.rl_person, ("field 'personRl' and method 'onPersonClick'"));
        activity.personRl = Utils.castView(personView, R.id.rl_person, ("field 'personRl'"),
                RelativeLayout.class);
        this.personClickView = personView;
        personView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onPersonClick();
            }
        });


        View articleView = Utils.findRequiredView(view, R.id.rl_article, ("field 'articleRl' and method 'onArticleClick'"));
        activity.articleRl = Utils.castView(articleView, R.id.rl_article, ("field 'articleRl'"),
                RelativeLayout.class);
        this.articleClickView = articleView;
        articleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onArticleClick();
            }
        });


        // The dividers are bound as plain View with no cast, so any view type with these ids is
        // accepted.
        activity.movieDivider = Utils.findRequiredView(view, R.id.divider_movie, ("field 'movieDivider'"));
        activity.placeDivider = Utils.findRequiredView(view, R.id.divider_place, ("field 'placeDivider'"));
        activity.personDivider = Utils.findRequiredView(view, R.id.divider_people, ("field 'personDivider'"));
        activity.articleDivider = Utils.findRequiredView(view, R.id.divider_article, ("field 'articleDivider'"));
        // total and count must be FontTextView instances, or the cast inside
        // findRequiredViewAsType throws.
        activity.total = Utils.findRequiredViewAsType(view, R.id.txt_comment_total, "field 'total'", FontTextView.class);
        activity.count = Utils.findRequiredViewAsType(view, R.id.txt_list_count, "field 'count'", FontTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCommentActivity target = this.activity;
        // activity is nulled before the fields are cleared, so a repeated unbind hits this check
        // instead of clearing fields twice.
        if (target == null) throw new IllegalStateException(("Bindings already cleared."));
        this.activity = null;
        target.mTitleBar = null;
        target.mRecyclerView = null;
        target.ptrFrame = null;
        target.coordinatorLayout = null;
        target.mAppBarLayout = null;
        target.movieRl = null;
        target.placeRl = null;
        target.personRl = null;
        target.articleRl = null;
        target.movieDivider = null;
        target.placeDivider = null;
        target.personDivider = null;
        target.articleDivider = null;
        target.total = null;
        target.count = null;

        // Clearing the listeners matters because each anonymous listener captures the activity; a
        // view left attached elsewhere would otherwise keep the activity reachable.
        this.movieClickView.setOnClickListener(null);
        this.movieClickView = null;

        this.placeClickView.setOnClickListener(null);
        this.placeClickView = null;

        this.personClickView.setOnClickListener(null);
        this.personClickView = null;

        this.articleClickView.setOnClickListener(null);
        this.articleClickView = null;
    }
}
