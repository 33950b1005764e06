/*
 * Shows a user profile page: a header with avatar and name, and tiles for city, article, movie,
 * place, people and route collections, each with a cover image and a count. On view creation it
 * fills the header from the cached session, sets up pull-to-refresh, attaches the presenter and
 * asks it to load user info. The presenter answers through `showUserInfo` or `onError`, and both
 * end the refresh. EventBus events for sign-in, sign-out, new messages, profile edits and route
 * changes update parts of the page. Subscription starts in `onCreateView` and ends in `onDestroy`.
 * Most tile clicks pass through `requireLogin`, which sends guests to the login screen.
 */
package cc.valtetix.app.module.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.valtetix.app.R;
import cc.valtetix.app.route.RouteHolder;
import cc.valtetix.app.data.model.event.LoginEvent;
import cc.valtetix.app.data.model.event.MessageEvent;
import cc.valtetix.app.data.model.event.UserInfoChangeEvent;
import cc.valtetix.app.data.model.user.UserInfoModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.image.UserSession;
import cc.valtetix.app.module.base.BaseFragment;
import cc.valtetix.app.module.home.presenter.UserInfoPresenter;
import cc.valtetix.app.module.home.view.UserInfoView;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.RefreshHeaderView;
import cc.valtetix.app.views.VerticalSlideScrollview;

import com.tendcloud.tenddata.TalkingDataSDK;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class UserFragment extends BaseFragment implements UserInfoView {
  ValtetixTitleBar mTitleBar;
  ImageView movieCoverEmpty, movieCover, movieShadow;
  FontTextView movieTxt, movieCount;
  ImageView setting, avatar, articleCover, cityCover, placeCover, peopleCover, routeCover;
  ImageView redDot, tourRoute;
  FontTextView articleCount, cityCount, placeCount, peopleCount;
  FontTextView login, username;
  VerticalSlideScrollview mScrollView;
  View userShadow, dashRoute, dashCity, dashArticle, dashPlace, dashPeople;
  ImageView userEmpty;
  PtrClassicFrameLayout ptrFrame;
  private UserInfoModel.UserEntity currentUser;

  UserInfoPresenter presenter;

  /**
   * Returns true for a logged-in session. Otherwise it opens the login screen (second argument
   * false) and returns false, so the guarded click handlers navigate only for signed-in users.
   */
  private boolean requireLogin() {
    if (UserSession.getInstance().isLoggedIn()) {
      return true;
    } else {
      mNavigator.openLogin(mContext, false);
      return false;
    }
  }

  /**
   * Resets every tile to its bundled empty image with a count of "0", hides the avatar and shows
   * the login prompt. It is used when no user arrives, on the no-user error and after sign-out.
   * The title is written twice, and the last write, the generic user string, is what remains.
   */
  private void showEmptyState() {
    mTitleBar.setTitleTxt(UserSession.getInstance().getUser().getUsername());
    login.setVisibility(View.VISIBLE);
    username.setText("");
    avatar.setVisibility(View.GONE);
    userShadow.setVisibility(View.GONE);
    userEmpty.setVisibility(View.VISIBLE);
    mTitleBar.setTitleTxt(getString(R.string.user));

    cityCover.setImageResource(R.mipmap.empty_user_city);
    cityCount.setText("0");

    articleCover.setImageResource(R.mipmap.empty_user_valtetix);
    articleCount.setText("0");

    movieCoverEmpty.setVisibility(View.VISIBLE);
    // INVISIBLE rather than GONE keeps the cover's layout space while the empty image sits in its
    // place.
    movieCover.setVisibility(View.INVISIBLE);
    movieShadow.setVisibility(View.GONE);
    // The empty tile uses the title color, and `showUserInfo` switches to white when a cover and
    // its shadow are shown.
    movieTxt.setTextColor(mContext.getResources().getColor(R.color.title));
    movieCount.setTextColor(mContext.getResources().getColor(R.color.title));
    movieCount.setText("0");

    placeCount.setText("0");
    placeCover.setImageResource(R.mipmap.empty_user_place);

    peopleCover.setImageResource(R.mipmap.empty_user_people);
    peopleCount.setText("0");

    routeCover.setImageResource(R.mipmap.empty_user_route);

    tourRoute.setVisibility(View.VISIBLE);
    dashRoute.setVisibility(View.VISIBLE);
    dashPeople.setVisibility(View.VISIBLE);
    dashPlace.setVisibility(View.VISIBLE);
    dashArticle.setVisibility(View.VISIBLE);
    dashCity.setVisibility(View.VISIBLE);
  }

  public static UserFragment newInstance() {
    UserFragment fragment = new UserFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @OnClick void allComment() {
    if (requireLogin()) {
      mNavigator.openMyComments(getActivity());
    }
  }

  @OnClick void articleCollection() {
    if (requireLogin()) {
      mNavigator.openArticleCollections(mContext);
    }
  }

  @OnClick void cityCollection() {
    if (requireLogin()) {
      mNavigator.openCityCollections(mContext);
    }
  }

  /**
   * `refreshComplete` runs first so the pull-to-refresh header closes on every path, including the
   * early return below.
   */
  @Override public void showUserInfo(UserInfoModel userInfoModel) {
    ptrFrame.refreshComplete();

    // A missing model or missing user entity is shown the same way as a signed-out page.
    if (userInfoModel == null || userInfoModel.getUser() == null) {
      showEmptyState();
      return;
    }

    currentUser = userInfoModel.getUser();

    // A null or empty head path shows the empty-avatar image instead of loading one.
    if (currentUser.getHeadPath() == null ||
        currentUser.getHeadPath().equals("")) {
      avatar.setVisibility(View.GONE);
      userEmpty.setVisibility(View.VISIBLE);
    } else {
      ImageLoader.loadImage(mContext, currentUser.getHeadPath(), avatar);
      avatar.setVisibility(View.VISIBLE);
      userEmpty.setVisibility(View.GONE);
    }
    userShadow.setVisibility(View.VISIBLE);
    login.setVisibility(View.GONE);
    username.setText(currentUser.getUsername());
    mTitleBar.setTitleTxt(currentUser.getUsername());

    // Unlike the article and movie tiles, an empty city path leaves the current city image
    // untouched.
    if (currentUser.getAreaCoverPath() != null &&
        !currentUser.getAreaCoverPath().equals("")) {
      ImageLoader.loadImageWithPlaceholder(mContext, currentUser.getAreaCoverPath(), cityCover, R.mipmap.empty_user_city);
    }
    // Appending "" turns the count into text (4 becomes "4"), because an int passed straight to
    // `setText` would be read as a string resource id.
    cityCount.setText(currentUser.getAreaNum() + "");

    // The dashed outline is shown only while the tile has no cover of its own.
    if (currentUser.getArticleCoverPath() == null ||
        currentUser.getArticleCoverPath().equals("")) {
      articleCover.setImageResource(R.mipmap.empty_user_valtetix);
      dashArticle.setVisibility(View.VISIBLE);
    } else {
      ImageLoader.loadImage(mContext, currentUser.getArticleCoverPath(), articleCover);
      dashArticle.setVisibility(View.GONE);
    }
    articleCount.setText(currentUser.getArticleNum() + "");

    if (currentUser.getMovieCoverPath() == null ||
        currentUser.getMovieCoverPath().equals("")) {
      movieCoverEmpty.setVisibility(View.VISIBLE);
      movieCover.setVisibility(View.INVISIBLE);
      movieShadow.setVisibility(View.GONE);
      movieTxt.setTextColor(mContext.getResources().getColor(R.color.title));
      movieCount.setTextColor(mContext.getResources().getColor(R.color.title));
    } else {
      ImageLoader.loadImage(mContext, currentUser.getMovieCoverPath(), movieCover);
      movieCoverEmpty.setVisibility(View.GONE);
      movieCover.setVisibility(View.VISIBLE);
      movieShadow.setVisibility(View.VISIBLE);
      movieTxt.setTextColor(mContext.getResources().getColor(R.color.white));
      movieCount.setTextColor(mContext.getResources().getColor(R.color.white));
    }
    movieCount.setText(currentUser.getMovieNum() + "");

    // For places and people, an empty path keeps whatever image the tile already shows, and only
    // the dashed outline changes.
    if (currentUser.getPlaceCoverPath() == null ||
        currentUser.getPlaceCoverPath().equals("")) {
      dashPlace.setVisibility(View.VISIBLE);
    } else {
      ImageLoader.loadImage(mContext, currentUser.getPlaceCoverPath(), placeCover);
      dashPlace.setVisibility(View.GONE);
    }
    placeCount.setText(currentUser.getPlaceNum() + "");

    if (currentUser.getPersonCoverPath() == null ||
        currentUser.getPersonCoverPath().equals("")) {
      dashPeople.setVisibility(View.VISIBLE);
    } else {
      ImageLoader.loadImage(mContext, currentUser.getPersonCoverPath(), peopleCover);
      dashPeople.setVisibility(View.GONE);
    }
    peopleCount.setText(currentUser.getPersonNum() + "");

    // The tour route icon is made visible in both branches; only the dashed outline depends on the
    // route cover.
    if (currentUser.getRouteCoverPath() == null ||
        currentUser.getRouteCoverPath().equals("")) {
      tourRoute.setVisibility(View.VISIBLE);
      dashRoute.setVisibility(View.VISIBLE);
    } else {
      tourRoute.setVisibility(View.VISIBLE);
      ImageLoader.loadImage(mContext, currentUser.getRouteCoverPath(), routeCover);
      dashRoute.setVisibility(View.GONE);
    }
  }

  /**
   * Opens the login screen directly, with no session check.
   */
  @OnClick void login() {
    mNavigator.openLogin(getActivity(), false);
  }

  /**
   * Clearing the session flag as well as the dot keeps `onViewCreated` from showing the dot again
   * on a rebuilt view.
   */
  @OnClick void message() {
    if (requireLogin()) {
      redDot.setVisibility(View.GONE);
      UserSession.getInstance().setHasMessage(false);
      mNavigator.openMessageList(getActivity());
    }
  }

  @OnClick void movieCollection() {
    if (requireLogin()) {
      mNavigator.openMovieCollections(mContext);
    }
  }

  @OnClick void navigateMyRoute() {
    if(requireLogin()){
      mNavigator.openMyRoutes(mActivity);
    }
  }

  /**
   * Page tracking starts here and whenever the fragment is shown again. It ends in `onDestroy` and
   * whenever the fragment is hidden.
   */
  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TalkingDataSDK.onPageBegin(mContext, "用户首页");
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Injection runs before inflation and binding, so injected dependencies are ready before
    // `onViewCreated` uses the presenter.
    getFragmentComponent().inject(this);

    View view = inflater.inflate(R.layout.fragment_user, container, false);
    ButterKnife.bind(this, view);
    // `onCreateView` can run again for the same fragment while it is still registered until
    // `onDestroy`, and EventBus throws if one subscriber registers twice.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    return view;
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Detaches the view that `onViewCreated` attached to the presenter.
    presenter.detachView();
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
    TalkingDataSDK.onPageEnd(mContext, "用户首页");
  }

  /**
   * Always closes the refresh header. The session is cleared and the page emptied only when the
   * message equals the `no_user` string and the status is 1301; any other error leaves the page
   * unchanged.
   */
  @Override public void onError(Errors errors) {
    ptrFrame.refreshComplete();

    if (errors.getMessage().equals(getString(R.string.no_user))) {
      if (errors.getStatus() == 1301) {
        showEmptyState();
        UserSession.getInstance().clear();
      }
    }
  }

  @Override public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if(hidden){
      TalkingDataSDK.onPageEnd(mContext, "用户首页");
    }else{
      TalkingDataSDK.onPageBegin(mContext, "用户首页");
    }
  }

  /**
   * MAIN delivery lets the handler touch views. The session flag is set as well, so
   * `onViewCreated` restores the dot after the view is rebuilt.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(MessageEvent.OnReceiveMessage onReceiveMessage) {
    if (onReceiveMessage != null) {
      UserSession.getInstance().setHasMessage(true);
      redDot.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Any route change reloads the whole profile, so the route tile and counts update.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onRouteDesChanged(RouteHolder event) {
    presenter.loadUserInfo();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSignIn(LoginEvent.OnSignIn onSignIn) {
    // `autoRefresh` shows the header and triggers the handler's `onRefreshBegin`, which reloads
    // user info.
    ptrFrame.autoRefresh();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSignOut(LoginEvent.OnSignOut onSignOut){
    // Empties the page only if the session really reports logged out.
    if (!UserSession.getInstance().isLoggedIn()){
      showEmptyState();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUserInfoChangeEvent(UserInfoChangeEvent userInfoChangeEvent) {
    // Name and avatar come straight from the session without a reload, so the tile counts stay as
    // they were.
    mTitleBar.setTitleTxt(UserSession.getInstance().getUsername(getContext()));
    username.setText(UserSession.getInstance().getUsername(getContext()));
    ImageLoader.loadImage(getActivity(), UserSession.getInstance().getUser().getHeadPath(), avatar);
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The header is filled from the cached session so the name appears before the network load
    // finishes.
    if (UserSession.getInstance().isLoggedIn()) {
      mTitleBar.setTitleTxt(UserSession.getInstance().getUser().getUsername());
      login.setVisibility(View.GONE);
      username.setText(UserSession.getInstance().getUser().getUsername());

      if (UserSession.getInstance().getUser().getHeadPath() != null &&
          !UserSession.getInstance().getUser().getHeadPath().equals("")) {
        userEmpty.setVisibility(View.GONE);
        ImageLoader.loadImage(getActivity(), UserSession.getInstance().getUser().getHeadPath(), avatar);
      }
      userShadow.setVisibility(View.VISIBLE);
    } else {
      mTitleBar.setTitleTxt(getString(R.string.user));
    }

    RefreshHeaderView refreshHeaderView = new RefreshHeaderView(mContext);
    // The header takes 1500 ms to close after `refreshComplete`.
    ptrFrame.setDurationToCloseHeader(1500);
    ptrFrame.setHeaderView(refreshHeaderView);
    ptrFrame.addPtrUIHandler(refreshHeaderView);
    ptrFrame.setPtrHandler(new PtrHandler() {
      @Override public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Checking `mScrollView` instead of `content` lets a pull start a refresh only when the
        // scroll view is at its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, mScrollView, header);
      }

      @Override public void onRefreshBegin(PtrFrameLayout frame) {
        presenter.loadUserInfo();
      }
    });

    // Restores the unread-message dot from the session flag, which survives view recreation.
    if (UserSession.getInstance().hasMessage()) {
      redDot.setVisibility(View.VISIBLE);
    } else {
      redDot.setVisibility(View.GONE);
    }

    // The view is attached before loading so the presenter has somewhere to deliver `showUserInfo`
    // or `onError`.
    presenter.attachView(this);
    presenter.loadUserInfo();
  }

  @OnClick void peopleCollection() {
    if (requireLogin()) {
      mNavigator.openPeopleCollections(mContext);
    }
  }

  @OnClick void placeCollection() {
    if (requireLogin()) {
      mNavigator.openPlaceCollections(mContext);
    }
  }

  @OnClick void setting() {
    if(requireLogin()){
      mNavigator.openUserSetting(getActivity());
    }
  }
}
