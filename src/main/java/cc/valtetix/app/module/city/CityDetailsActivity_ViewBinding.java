/*
 * Connects the activity's annotated fields to views in the inflated layout and wires the three tab
 * rows to its movie, map and route methods. The constructor looks up each id under source, checks
 * the view's type and assigns the view to the matching field on target. unbind reverses this: it
 * nulls every field and removes the click listeners, and it may run only once.
 */
package cc.valtetix.app.module.city;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.module.route.ScrollViewPager;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;

import com.google.android.material.appbar.AppBarLayout;

public final class CityDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the bindings as already released.
   */
  private CityDetailsActivity target;

  /**
   * Kept so that unbind can remove the click listeners set on these views.
   */
  private View movieClickView;
  private View mapClickView;
  private View routeClickView;

  @UiThread
  public CityDetailsActivity_ViewBinding(CityDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so a mismatched layout fails at bind time.
    target.mTitleBar
        = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", ValtetixTitleBar.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.txt_city, "field 'city'", FontTextView.class);
    target.cityEn = Utils.findRequiredViewAsType(source, R.id.txt_city_en, "field 'cityEn'", FontTextView.class);
    target.country
        = Utils.findRequiredViewAsType(source, R.id.txt_country, "field 'country'", FontTextView.class);
    target.imgMovie
        = Utils.findRequiredViewAsType(source, R.id.img_movie_big, "field 'imgMovie'", ImageView.class);
    target.imgSource = Utils.findRequiredViewAsType(source, R.id.txt_img_source, "field 'imgSource'", FontTextView.class);
    target.cityDes
        = Utils.findRequiredViewAsType(source, R.id.txt_city_des, "field 'cityDes'", FontTextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'header'", LinearLayout.class);
    target.mViewPager
        = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ScrollViewPager.class);
    target.mCoordinatorLayout
        = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mAppBarLayout
        = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    // The tab rows use findRequiredView followed by castView, because each view serves both a
    // field and a click method, as the description string records.
    view = Utils.findRequiredView(source, R.id.ll_movie, "field 'movieLl' and method 'movie'");
    target.movieLl = Utils.castView(view, R.id.ll_movie, "field 'movieLl'", LinearLayout.class);
    movieClickView = view;
    // The debouncing listener ignores extra clicks that arrive in quick succession, so a rapid
    // double tap runs movie once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) { target.movie(); }
    });
    view = Utils.findRequiredView(source, R.id.ll_map, "field 'mapLl' and method 'map'");
    target.mapLl = Utils.castView(view, R.id.ll_map, "field 'mapLl'", LinearLayout.class);
    mapClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) { target.map(); }
    });
    view = Utils.findRequiredView(source, R.id.ll_route, "field 'routeLl' and method 'route'");
    target.routeLl = Utils.castView(view, R.id.ll_route, "field 'routeLl'", LinearLayout.class);
    routeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) { target.route(); }
    });
    target.movieImg = Utils.findRequiredViewAsType(source, R.id.img_movie, "field 'movieImg'", ImageView.class);
    target.mapImg = Utils.findRequiredViewAsType(source, R.id.img_map, "field 'mapImg'", ImageView.class);
    target.routeImg
        = Utils.findRequiredViewAsType(source, R.id.img_route, "field 'routeImg'", ImageView.class);
    // The dividers are plain View fields, so no type check is needed.
    target.movieDivider = Utils.findRequiredView(source, R.id.divider_movie, "field 'movieDivider'");
    target.mapDivider = Utils.findRequiredView(source, R.id.divider_map, "field 'mapDivider'");
    target.routeDivider = Utils.findRequiredView(source, R.id.divider_route, "field 'routeDivider'");
    target.pageContaiter
        = Utils.findRequiredViewAsType(source, R.id.page_contaiter, "field 'pageContaiter'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CityDetailsActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.city = null;
    target.cityEn = null;
    target.country = null;
    target.imgMovie = null;
    target.imgSource = null;
    target.cityDes = null;
    target.img = null;
    target.header = null;
    target.mViewPager = null;
    target.mCoordinatorLayout = null;
    target.mAppBarLayout = null;
    target.movieLl = null;
    target.mapLl = null;
    target.routeLl = null;
    target.movieImg = null;
    target.mapImg = null;
    target.routeImg = null;
    target.movieDivider = null;
    target.mapDivider = null;
    target.routeDivider = null;
    target.pageContaiter = null;

    // Removing the listeners means the views no longer hold callbacks that reach back into the
    // released activity.
    movieClickView.setOnClickListener(null);
    movieClickView = null;
    mapClickView.setOnClickListener(null);
    mapClickView = null;
    routeClickView.setOnClickListener(null);
    routeClickView = null;
  }
}
