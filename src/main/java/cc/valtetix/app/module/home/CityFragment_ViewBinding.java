/*
 * Looks up each view that CityFragment keeps in a field, searching inside the given root view. It
 * casts each view to that field's type and stores it on the fragment, and unbind later clears
 * those same fields. The binding holds the fragment until unbind, and a second unbind call throws,
 * so each binding can be released only once.
 */
package cc.valtetix.app.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.CityAreaRightView;
import cc.valtetix.app.views.CityAreaView;
import cc.valtetix.app.views.CityChooseView;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.TopBannerView;
import cc.valtetix.app.views.VerticalSlideScrollview;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public final class CityFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind, so null marks the bindings as already
   * cleared.
   */
  private CityFragment target;

  @UiThread
  public CityFragment_ViewBinding(CityFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", ValtetixTitleBar.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", VerticalSlideScrollview.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrClassicFrameLayout.class);
    target.mTopBannerView = Utils.findRequiredViewAsType(source, R.id.top_banner, "field 'mTopBannerView'", TopBannerView.class);
    // Slots 01, 03 and 05 take CityAreaView while 02 and 04 take CityAreaRightView, so the layout
    // must use the matching class at each of these ids.
    target.mCityAreaView01 = Utils.findRequiredViewAsType(source, R.id.cityarea_01, "field 'mCityAreaView01'", CityAreaView.class);
    target.mCityAreaView02 = Utils.findRequiredViewAsType(source, R.id.cityarea_02, "field 'mCityAreaView02'", CityAreaRightView.class);
    target.mCityAreaView03 = Utils.findRequiredViewAsType(source, R.id.cityarea_03, "field 'mCityAreaView03'", CityAreaView.class);
    target.mCityAreaView04 = Utils.findRequiredViewAsType(source, R.id.cityarea_04, "field 'mCityAreaView04'", CityAreaRightView.class);
    target.mCityAreaView05 = Utils.findRequiredViewAsType(source, R.id.cityarea_05, "field 'mCityAreaView05'", CityAreaView.class);
    target.bannerImg2 = Utils.findRequiredViewAsType(source, R.id.img_movie_map, "field 'bannerImg2'", ImageView.class);
    target.bannerTitle2 = Utils.findRequiredViewAsType(source, R.id.txt_movie_title, "field 'bannerTitle2'", FontTextView.class);
    target.bannerDes2 = Utils.findRequiredViewAsType(source, R.id.txt_movie_des, "field 'bannerDes2'", FontTextView.class);
    target.mCityChooseView = Utils.findRequiredViewAsType(source, R.id.city_choose, "field 'mCityChooseView'", CityChooseView.class);
    target.routeRecommend = Utils.findRequiredViewAsType(source, R.id.img_city_recommend, "field 'routeRecommend'", ImageView.class);
    target.routeRecommendBig = Utils.findRequiredViewAsType(source, R.id.img_city_recommend_big, "field 'routeRecommendBig'", ImageView.class);
    target.routeRecommendTitle = Utils.findRequiredViewAsType(source, R.id.txt_city_recommend_title, "field 'routeRecommendTitle'", FontTextView.class);
    target.routeRecommendFilms = Utils.findRequiredViewAsType(source, R.id.txt_city_recommend_films, "field 'routeRecommendFilms'", FontTextView.class);
    target.routeRecommendBtn = Utils.findRequiredViewAsType(source, R.id.txt_city_recommend_btn, "field 'routeRecommendBtn'", FontTextView.class);
    target.routeRecommendView = Utils.findRequiredViewAsType(source, R.id.ll_city_recommend, "field 'routeRecommendView'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // This lookup has no class argument, so the field receives the view as a plain View.
    target.routeDivider = Utils.findRequiredView(source, R.id.divider_subject, "field 'routeDivider'");
  }

  @Override
  public void unbind() {
    CityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mScrollview = null;
    target.ptrFrame = null;
    target.mTopBannerView = null;
    target.mCityAreaView01 = null;
    target.mCityAreaView02 = null;
    target.mCityAreaView03 = null;
    target.mCityAreaView04 = null;
    target.mCityAreaView05 = null;
    target.bannerImg2 = null;
    target.bannerTitle2 = null;
    target.bannerDes2 = null;
    target.mCityChooseView = null;
    target.routeRecommend = null;
    target.routeRecommendBig = null;
    target.routeRecommendTitle = null;
    target.routeRecommendFilms = null;
    target.routeRecommendBtn = null;
    target.routeRecommendView = null;
    target.recyclerview = null;
    target.routeDivider = null;
  }
}
