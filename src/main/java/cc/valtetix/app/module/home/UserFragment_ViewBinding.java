/*
 * Connects UserFragment to its inflated layout and tears that connection down again. The
 * constructor looks up each required view by id, stores it in the fragment's fields and attaches
 * debounced click listeners that call the fragment's handler methods. Every clickable view is also
 * kept in this binder's own fields so it can be reached later. unbind clears all fragment fields
 * and listeners and may run only once: a second call finds target null and throws.
 */
package cc.valtetix.app.module.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.VerticalSlideScrollview;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public final class UserFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. The constructor sets it and unbind nulls it; unbind reads null as the
   * sign of a repeated call.
   */
  private UserFragment target;

  /**
   * One field per view that has a click listener, eleven in all. unbind needs them to detach each
   * listener, including on views the fragment holds no field for.
   */
  private View viewSetting;

  private View viewLogin;

  private View viewMovieCover;

  private View viewMovieCoverEmpty;

  private View viewPlaceCover;

  /**
   * viewMessage through viewAllComment hold views that exist here only for their click handlers;
   * the fragment has no matching fields for them.
   */
  private View viewMessage;

  private View viewNavigateMyRoute;

  private View viewCityCollection;

  private View viewArticleCollection;

  private View viewPeopleCollection;

  private View viewAllComment;

  /**
   * Must run on the UI thread. Each findRequiredView throws if the id is missing from source, and
   * each cast throws if the view has another class; the quoted text names the field or method in
   * that error.
   */
  @UiThread
  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'",
        ValtetixTitleBar.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'",
        VerticalSlideScrollview.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'",
        PtrClassicFrameLayout.class);
    View view;
    // A view that is both a field and a click target is looked up once, cast into the field, kept
    // for unbind and then given its listener.
    view = Utils.findRequiredView(source, R.id.img_user_setting, "field 'setting' and method 'setting'");
    target.setting = Utils.castView(view, R.id.img_user_setting, "field 'setting'",
        ImageView.class);
    viewSetting = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has processed
    // the first one, so a rapid double tap calls setting only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting();
      }
    });
    target.userEmpty = Utils.findRequiredViewAsType(source, R.id.img_user_empty, "field 'userEmpty'",
        ImageView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.img_user_bg, "field 'avatar'",
        ImageView.class);
    view = Utils.findRequiredView(source, R.id.txt_login, "field 'login' and method 'login'");
    target.login = Utils.castView(view, R.id.txt_login, "field 'login'",
        FontTextView.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    target.username = Utils.findRequiredViewAsType(source, R.id.txt_user_nickname, "field 'username'",
        FontTextView.class);
    view = Utils.findRequiredView(source, R.id.img_user_movies, "field 'movieCover' and method 'movieCollection'");
    target.movieCover = Utils.castView(view, R.id.img_user_movies, "field 'movieCover'",
        ImageView.class);
    viewMovieCover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.movieCollection();
      }
    });
    target.movieShadow = Utils.findRequiredViewAsType(source, R.id.img_shadow, "field 'movieShadow'",
        ImageView.class);
    // The filled cover and the empty cover both call movieCollection, so the same handler runs
    // whichever of the two is visible.
    view = Utils.findRequiredView(source, R.id.img_user_movies_empty, "field 'movieCoverEmpty' and method 'movieCollection'");
    target.movieCoverEmpty = Utils.castView(view, R.id.img_user_movies_empty, "field 'movieCoverEmpty'",
        ImageView.class);
    viewMovieCoverEmpty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.movieCollection();
      }
    });
    target.movieTxt = Utils.findRequiredViewAsType(source, R.id.txt_user_movie, "field 'movieTxt'",
        FontTextView.class);
    target.movieCount = Utils.findRequiredViewAsType(source, R.id.txt_movie_count, "field 'movieCount'",
        FontTextView.class);
    target.cityCover = Utils.findRequiredViewAsType(source, R.id.img_user_city, "field 'cityCover'",
        ImageView.class);
    // The dash views are bound as plain View, so only their presence is checked and no cast is
    // applied.
    target.dashCity = Utils.findRequiredView(source, R.id.view_user_city, "field 'dashCity'");
    target.cityCount = Utils.findRequiredViewAsType(source, R.id.txt_city_count, "field 'cityCount'",
        FontTextView.class);
    target.articleCount = Utils.findRequiredViewAsType(source, R.id.txt_article_count, "field 'articleCount'",
        FontTextView.class);
    target.articleCover = Utils.findRequiredViewAsType(source, R.id.img_user_article, "field 'articleCover'",
        ImageView.class);
    target.dashArticle = Utils.findRequiredView(source, R.id.view_user_article, "field 'dashArticle'");
    target.placeCount = Utils.findRequiredViewAsType(source, R.id.txt_place_count, "field 'placeCount'",
        FontTextView.class);
    view = Utils.findRequiredView(source, R.id.img_user_place, "field 'placeCover' and method 'placeCollection'");
    target.placeCover = Utils.castView(view, R.id.img_user_place, "field 'placeCover'",
        ImageView.class);
    viewPlaceCover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.placeCollection();
      }
    });
    target.dashPlace = Utils.findRequiredView(source, R.id.view_user_place, "field 'dashPlace'");
    target.peopleCover = Utils.findRequiredViewAsType(source, R.id.img_user_people, "field 'peopleCover'",
        ImageView.class);
    target.dashPeople = Utils.findRequiredView(source, R.id.view_user_people, "field 'dashPeople'");
    target.peopleCount = Utils.findRequiredViewAsType(source, R.id.txt_user_people_count, "field 'peopleCount'",
        FontTextView.class);
    target.tourRoute = Utils.findRequiredViewAsType(source, R.id.img_tour_route, "field 'tourRoute'",
        ImageView.class);
    target.routeCover = Utils.findRequiredViewAsType(source, R.id.img_route, "field 'routeCover'",
        ImageView.class);
    target.dashRoute = Utils.findRequiredView(source, R.id.view_route, "field 'dashRoute'");
    target.redDot = Utils.findRequiredViewAsType(source, R.id.img_user_message_reddot, "field 'redDot'",
        ImageView.class);
    target.userShadow = Utils.findRequiredView(source, R.id.view_user_shadow, "field 'userShadow'");
    // From here on, views are bound only for their click handlers, which is why the error text
    // names just the method.
    view = Utils.findRequiredView(source, R.id.img_user_message, "method 'message'");
    viewMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message();
      }
    });
    view = Utils.findRequiredView(source, R.id.navigate_my_route, "method 'navigateMyRoute'");
    viewNavigateMyRoute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateMyRoute();
      }
    });
    // Each of these four containers calls its own collection or comment handler, so the whole
    // container reacts to a tap, not only its image.
    view = Utils.findRequiredView(source, R.id.rl_city, "method 'cityCollection'");
    viewCityCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cityCollection();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_article, "method 'articleCollection'");
    viewArticleCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.articleCollection();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_people, "method 'peopleCollection'");
    viewPeopleCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.peopleCollection();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_comment, "method 'allComment'");
    viewAllComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allComment();
      }
    });
  }

  /**
   * The target is nulled first, so a second call throws at once instead of touching fields that
   * were already cleared.
   */
  @Override
  public void unbind() {
    UserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields drops its references to the old view tree; without this the
    // fragment would keep the destroyed views alive.
    target.mTitleBar = null;
    target.mScrollView = null;
    target.ptrFrame = null;
    target.setting = null;
    target.userEmpty = null;
    target.avatar = null;
    target.login = null;
    target.username = null;
    target.movieCover = null;
    target.movieShadow = null;
    target.movieCoverEmpty = null;
    target.movieTxt = null;
    target.movieCount = null;
    target.cityCover = null;
    target.dashCity = null;
    target.cityCount = null;
    target.articleCount = null;
    target.articleCover = null;
    target.dashArticle = null;
    target.placeCount = null;
    target.placeCover = null;
    target.dashPlace = null;
    target.peopleCover = null;
    target.dashPeople = null;
    target.peopleCount = null;
    target.tourRoute = null;
    target.routeCover = null;
    target.dashRoute = null;
    target.redDot = null;
    target.userShadow = null;

    // Listeners are detached before the stored view is dropped. Each anonymous listener captures
    // target, so a listener left in place would keep the fragment reachable from the view.
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewMovieCover.setOnClickListener(null);
    viewMovieCover = null;
    viewMovieCoverEmpty.setOnClickListener(null);
    viewMovieCoverEmpty = null;
    viewPlaceCover.setOnClickListener(null);
    viewPlaceCover = null;
    viewMessage.setOnClickListener(null);
    viewMessage = null;
    viewNavigateMyRoute.setOnClickListener(null);
    viewNavigateMyRoute = null;
    viewCityCollection.setOnClickListener(null);
    viewCityCollection = null;
    viewArticleCollection.setOnClickListener(null);
    viewArticleCollection = null;
    viewPeopleCollection.setOnClickListener(null);
    viewPeopleCollection = null;
    viewAllComment.setOnClickListener(null);
    viewAllComment = null;
  }
}
