/*
 * Binds a movie fragment's fields to views in an inflated layout and clears them again. The
 * constructor looks up each view by id in `source`, casts it to the field's type and stores it on
 * the target fragment. It also gives the "more" button a click listener that calls the fragment's
 * `navigateToHotMovie`. `unbind` later nulls every field and removes that listener, so it must run
 * once, after the constructor and before the fragment is dropped.
 */
package cc.valtetix.app.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.MovieCategoryView;
import cc.valtetix.app.views.MoviesSlideView;
import cc.valtetix.app.views.PosterView;
import cc.valtetix.app.views.TopBannerView;
import cc.valtetix.app.views.VerticalSlideScrollview;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public final class MovieFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until `unbind`; null means the bindings were already cleared.
   */
  private MovieFragment target;

  /**
   * Kept only so `unbind` can remove the click listener it was given.
   */
  private View viewBtnMovieMore;

  @UiThread
  public MovieFragment_ViewBinding(final MovieFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife's `findRequiredViewAsType` throws IllegalStateException when the id is absent or
    // the view has another type, and the quoted description names the field in that message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", ValtetixTitleBar.class);
    target.mTopBannerView = Utils.findRequiredViewAsType(source, R.id.top_banner, "field 'mTopBannerView'", TopBannerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", VerticalSlideScrollview.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrClassicFrameLayout.class);
    target.mPosterView = Utils.findRequiredViewAsType(source, R.id.poster_movie, "field 'mPosterView'", PosterView.class);
    target.rightBottomPoster = Utils.findRequiredViewAsType(source, R.id.poster_movie_right_bottom, "field 'rightBottomPoster'", PosterView.class);
    target.rightTopPoster = Utils.findRequiredViewAsType(source, R.id.poster_movie_right_top, "field 'rightTopPoster'", PosterView.class);
    target.centerTopPoster = Utils.findRequiredViewAsType(source, R.id.poster_movie_center_top, "field 'centerTopPoster'", PosterView.class);
    target.centerBottomPoster = Utils.findRequiredViewAsType(source, R.id.poster_movie_center_bottom, "field 'centerBottomPoster'", PosterView.class);
    target.rmmImage = Utils.findRequiredViewAsType(source, R.id.img_movie_two, "field 'rmmImage'", ImageView.class);
    target.rmmImage2 = Utils.findRequiredViewAsType(source, R.id.img_movie_two_poster, "field 'rmmImage2'", ImageView.class);
    target.rmmTitle = Utils.findRequiredViewAsType(source, R.id.txt_movie_two_title, "field 'rmmTitle'", FontTextView.class);
    target.rmmSubtitle = Utils.findRequiredViewAsType(source, R.id.txt_movie_two_subtitle, "field 'rmmSubtitle'", FontTextView.class);
    target.rmmName = Utils.findRequiredViewAsType(source, R.id.txt_movie_two_name, "field 'rmmName'", FontTextView.class);
    target.rmm = Utils.findRequiredViewAsType(source, R.id.rl_movie_rmm, "field 'rmm'", RelativeLayout.class);
    target.mMovieCategoryView = Utils.findRequiredViewAsType(source, R.id.movie_category, "field 'mMovieCategoryView'", MovieCategoryView.class);
    target.bannerImage2 = Utils.findRequiredViewAsType(source, R.id.img_movie_map, "field 'bannerImage2'", ImageView.class);
    target.bannerTitle2 = Utils.findRequiredViewAsType(source, R.id.txt_movie_title, "field 'bannerTitle2'", FontTextView.class);
    target.bannerDes2 = Utils.findRequiredViewAsType(source, R.id.txt_movie_des, "field 'bannerDes2'", FontTextView.class);
    target.mMoviesSlideView01 = Utils.findRequiredViewAsType(source, R.id.movieslideview, "field 'mMoviesSlideView01'", MoviesSlideView.class);
    target.mMoviesSlideView02 = Utils.findRequiredViewAsType(source, R.id.movieslideview_two, "field 'mMoviesSlideView02'", MoviesSlideView.class);
    // The divider field is a plain View, so no cast is needed and `findRequiredView` is enough.
    target.subjectDivider = Utils.findRequiredView(source, R.id.divider_subject, "field 'subjectDivider'");
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The description names the method that needs this view, for the error message if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.btn_movie_more, "method 'navigateToHotMovie'");
    viewBtnMovieMore = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap calls `navigateToHotMovie` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigateToHotMovie();
      }
    });
  }

  @Override
  public void unbind() {
    MovieFragment target = this.target;
    // A second `unbind` fails loudly instead of silently nulling fields on a fragment that may
    // have been rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding cannot touch the fragment again.
    this.target = null;

    target.mTitleBar = null;
    target.mTopBannerView = null;
    target.mScrollView = null;
    target.ptrFrame = null;
    target.mPosterView = null;
    target.rightBottomPoster = null;
    target.rightTopPoster = null;
    target.centerTopPoster = null;
    target.centerBottomPoster = null;
    target.rmmImage = null;
    target.rmmImage2 = null;
    target.rmmTitle = null;
    target.rmmSubtitle = null;
    target.rmmName = null;
    target.rmm = null;
    target.mMovieCategoryView = null;
    target.bannerImage2 = null;
    target.bannerTitle2 = null;
    target.bannerDes2 = null;
    target.mMoviesSlideView01 = null;
    target.mMoviesSlideView02 = null;
    target.subjectDivider = null;
    target.recyclerview = null;

    // Removing the listener drops the anonymous listener's reference to the fragment, so the
    // button no longer keeps it reachable.
    viewBtnMovieMore.setOnClickListener(null);
    viewBtnMovieMore = null;
  }
}
