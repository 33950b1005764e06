/*
 * Connects a LocationFragment to its inflated layout. The constructor looks up each required view
 * by id and stores it in the matching fragment field. It also wires three buttons to the
 * fragment's navigation methods through debouncing click listeners. The binding keeps the fragment
 * and those three clickable views so that unbind can null every field it set and remove the
 * listeners. The constructor runs on the UI thread with the inflated view, and unbind may be
 * called only once per binding, because a second call throws.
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
import cc.valtetix.app.views.LocationSlideView;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.PlaceCategoriesView;
import cc.valtetix.app.views.ShadowImageView;
import cc.valtetix.app.views.TopBannerView;
import cc.valtetix.app.views.VerticalSlideScrollview;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public final class LocationFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets it to null, which is how a repeated unbind call
   * is detected.
   */
  private LocationFragment target;

  /**
   * Clickable views kept only so unbind can detach their listeners, since the fragment has no
   * fields for them.
   */
  private View hotMoreView;

  private View nearbyView;

  private View wordMapView;

  /**
   * Each lookup throws IllegalStateException if the id is absent from source or the view has the
   * wrong type, and the message quotes the given field or method description. A layout missing any
   * of these ids therefore fails here, not later with a null pointer in the fragment.
   */
  @UiThread
  public LocationFragment_ViewBinding(final LocationFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", ValtetixTitleBar.class);
    target.mTopBannerView = Utils.findRequiredViewAsType(source, R.id.top_banner, "field 'mTopBannerView'", TopBannerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", VerticalSlideScrollview.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrClassicFrameLayout.class);
    target.bannerImage2 = Utils.findRequiredViewAsType(source, R.id.img_movie_map, "field 'bannerImage2'", ImageView.class);
    target.bannerTitle2 = Utils.findRequiredViewAsType(source, R.id.txt_movie_title, "field 'bannerTitle2'", FontTextView.class);
    target.bannerDes2 = Utils.findRequiredViewAsType(source, R.id.txt_movie_des, "field 'bannerDes2'", FontTextView.class);
    target.recommendImg = Utils.findRequiredViewAsType(source, R.id.img_location_recommend, "field 'recommendImg'", ImageView.class);
    target.recommendImgSmall = Utils.findRequiredViewAsType(source, R.id.img_location_recommend_small, "field 'recommendImgSmall'", ImageView.class);
    target.recommendTitle = Utils.findRequiredViewAsType(source, R.id.txt_location_recommend_title, "field 'recommendTitle'", FontTextView.class);
    target.recommendSubtitle = Utils.findRequiredViewAsType(source, R.id.txt_location_recommend_subtitle, "field 'recommendSubtitle'", FontTextView.class);
    target.recommendDes = Utils.findRequiredViewAsType(source, R.id.txt_location_recommend_des, "field 'recommendDes'", FontTextView.class);
    target.rmmTwoRl = Utils.findRequiredViewAsType(source, R.id.rl_rmm_two, "field 'rmmTwoRl'", RelativeLayout.class);
    target.hotImg = Utils.findRequiredViewAsType(source, R.id.img_hot_location, "field 'hotImg'", ImageView.class);
    target.hotImg01 = Utils.findRequiredViewAsType(source, R.id.img_hot_location01, "field 'hotImg01'", ShadowImageView.class);
    target.hotImg02 = Utils.findRequiredViewAsType(source, R.id.img_hot_location02, "field 'hotImg02'", ShadowImageView.class);
    target.hotImg03 = Utils.findRequiredViewAsType(source, R.id.img_hot_location03, "field 'hotImg03'", ShadowImageView.class);
    target.hotImg04 = Utils.findRequiredViewAsType(source, R.id.img_hot_location04, "field 'hotImg04'", ShadowImageView.class);
    target.hotLocation = Utils.findRequiredViewAsType(source, R.id.txt_hot_location, "field 'hotLocation'", FontTextView.class);
    target.hotLocationCountry = Utils.findRequiredViewAsType(source, R.id.txt_hot_location_country, "field 'hotLocationCountry'", FontTextView.class);
    target.hotLocationFilmed = Utils.findRequiredViewAsType(source, R.id.txt_hot_location_filmed, "field 'hotLocationFilmed'", FontTextView.class);
    target.hotName01 = Utils.findRequiredViewAsType(source, R.id.txt_hot_01, "field 'hotName01'", FontTextView.class);
    target.hotName02 = Utils.findRequiredViewAsType(source, R.id.txt_hot_02, "field 'hotName02'", FontTextView.class);
    target.hotName03 = Utils.findRequiredViewAsType(source, R.id.txt_hot_03, "field 'hotName03'", FontTextView.class);
    target.hotName04 = Utils.findRequiredViewAsType(source, R.id.txt_hot_04, "field 'hotName04'", FontTextView.class);
    target.locationslideview01 = Utils.findRequiredViewAsType(source, R.id.locationslideview01, "field 'locationslideview01'", LocationSlideView.class);
    target.locationslideview02 = Utils.findRequiredViewAsType(source, R.id.locationslideview02, "field 'locationslideview02'", LocationSlideView.class);
    target.mPlaceCategoriesView = Utils.findRequiredViewAsType(source, R.id.placecategory, "field 'mPlaceCategoriesView'", PlaceCategoriesView.class);
    // Bound with no type check because the field only needs a plain View.
    target.subjectDivider = Utils.findRequiredView(source, R.id.divider_subject, "field 'subjectDivider'");
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // One reusable local is enough, because each clickable view is copied into its own field
    // before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_hotlocation_more, "method 'navigateToHotPlace'");
    hotMoreView = view;
    // The debouncing listener drops further clicks until it has reset itself on the main thread. A
    // rapid double tap therefore calls navigateToHotPlace once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToHotPlace();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nearby, "method 'navigateToNearbyPlace'");
    nearbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToNearbyPlace();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_map, "method 'navigateToWordMap'");
    wordMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToWordMap();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field. The rest of the method keeps a
    // reference, while a repeated call sees null and throws.
    LocationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the fragment holding no references into the old view
    // hierarchy after unbinding.
    target.mTitleBar = null;
    target.mTopBannerView = null;
    target.mScrollView = null;
    target.ptrFrame = null;
    target.bannerImage2 = null;
    target.bannerTitle2 = null;
    target.bannerDes2 = null;
    target.recommendImg = null;
    target.recommendImgSmall = null;
    target.recommendTitle = null;
    target.recommendSubtitle = null;
    target.recommendDes = null;
    target.rmmTwoRl = null;
    target.hotImg = null;
    target.hotImg01 = null;
    target.hotImg02 = null;
    target.hotImg03 = null;
    target.hotImg04 = null;
    target.hotLocation = null;
    target.hotLocationCountry = null;
    target.hotLocationFilmed = null;
    target.hotName01 = null;
    target.hotName02 = null;
    target.hotName03 = null;
    target.hotName04 = null;
    target.locationslideview01 = null;
    target.locationslideview02 = null;
    target.mPlaceCategoriesView = null;
    target.subjectDivider = null;
    target.recyclerview = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the target fragment.
    hotMoreView.setOnClickListener(null);
    hotMoreView = null;
    nearbyView.setOnClickListener(null);
    nearbyView = null;
    wordMapView.setOnClickListener(null);
    wordMapView = null;
  }
}
