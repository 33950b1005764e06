/*
 * Shows the movies of one series in a vertical list and lets the user open an item, plan a route
 * through the movies' places, share the series, and favorite or unfavorite it. onCreate reads the
 * movie id from the launching intent and sets up the views. onPostCreate attaches this view to the
 * injected presenter and requests the data. The presenter answers through onDataLoaded, onFavored
 * or onError. The loaded MovieSerialModel is the shared state: its series fields fill the title
 * and share data, and its favorite id decides whether a collect tap favors or unfavors.
 */
package cc.valtetix.app.module.movie;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.valtetix.app.R;
import cc.valtetix.app.image.UserSession;
import cc.valtetix.app.util.WebUrls;
import cc.valtetix.app.data.model.ShareData;
import cc.valtetix.app.data.model.collection.FavoriteModel;
import cc.valtetix.app.data.model.home.Movie;
import cc.valtetix.app.data.model.movie.MovieSerialModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.hot.presenter.HotMovieAdapter;
import cc.valtetix.app.module.movie.presenter.SerialMoviesPresenter;
import cc.valtetix.app.module.movie.view.SerialMoviesView;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.LoadingDialog;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.SweetAlert.SweetAlertDialog;
import cc.valtetix.app.views.loadmore.LoadMoreFooterView;

import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.ArrayList;

import javax.inject.Inject;

public final class SerialMoviesActivity extends BaseActivity implements SerialMoviesView,
    ValtetixTitleBar.OnTitleClickListener, HotMovieAdapter.ItemClickListener,
    LoadingDialog.MoreMenuListener {

  @BindView(R.id.titlebar) ValtetixTitleBar mTitleBar;
  @BindView(R.id.img_addline) ImageView addline;

  @BindView(R.id.listview) RecyclerView mListView;
  @BindView(R.id.txt_movie_count) FontTextView count;

  @Inject SerialMoviesPresenter mMoviesPresenter;

  /**
   * The adapter is built on this same list, so adding to it and calling notifyDataSetChanged is
   * what updates the screen.
   */
  private ArrayList<Movie> mDatas = new ArrayList<>();
  private HotMovieAdapter mAdapter;
  private String movieId;
  private ShareData mShareData;
  private LoadingDialog sharePopup;
  /**
   * page and size are passed unchanged to loadDatas, so one request asks for page 0 with 30 items.
   */
  private int page = 0;
  private int size = 30;
  /**
   * Stays null until onDataLoaded runs, and onRightImgClick does nothing while it is null.
   */
  MovieSerialModel movieSerialModel;

  /**
   * Stores the id under the "movieId" extra, which onCreate reads when the deep-link flag is
   * absent.
   */
  public static void start(Activity context, String movieId) {
    Intent intent = new Intent(context, SerialMoviesActivity.class);
    intent.putExtra("movieId", movieId);
    context.startActivity(intent);
  }

  /**
   * Gathers the place ids of every loaded movie in list order, skipping movies whose list is null
   * and keeping duplicates; for example, movies with [1, 2] and [2] give [1, 2, 2]. Does nothing
   * before any movie is loaded, and passes the series name as the title, or null if the model or
   * its series is missing.
   */
  @OnClick(R.id.img_addline) void addline() {
    if (mDatas != null && mDatas.size() > 0) {
      ArrayList<Integer> placeIds = new ArrayList<>();
      for (int i = 0; i < mDatas.size(); i++) {
        if (mDatas.get(i).getPlaceIds() != null) placeIds.addAll(mDatas.get(i).getPlaceIds());
      }
      mNavigator.openRouteList(mContext, placeIds, 4, null,
          (movieSerialModel != null && movieSerialModel.getSeries() != null) ? movieSerialModel
              .getSeries().getCname() : null);
    }
  }

  /**
   * A logged-out user only gets a login prompt. Otherwise a null or empty favorite id means
   * favoriting the movie id, and any other value is sent to unFavorite; the presenter reports the
   * outcome through onFavored.
   */
  @Override public void onCollection() {
    if (!UserSession.getInstance().isLoggedIn()) {
      SweetAlertDialog sweetAlertDialog =
          new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
      sweetAlertDialog.setTitleText(getString(R.string.hint_login));
      sweetAlertDialog.setContentText(getString(R.string.can_collection));
      sweetAlertDialog.setConfirmText(getString(R.string.go_login));
      sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
        @Override public void onClick(SweetAlertDialog sweetAlertDialog) {
          mNavigator.openLogin(mContext, false);
        }
      });
      sweetAlertDialog.setCustomImage(R.mipmap.icon_dialog_collection_login);
      sweetAlertDialog.setCanceledOnTouchOutside(true);
      sweetAlertDialog.show();
    } else {
      if (movieSerialModel.getFavoriteId() == null || movieSerialModel.getFavoriteId().equals("")) {
        mMoviesPresenter.favorMovie(movieId + "");
      } else {
        mMoviesPresenter.unFavorite(movieSerialModel.getFavoriteId());
      }
    }
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection runs before the views are bound, so the presenter and navigator fields are set
    // before any callback can use them.
    activityComponent().inject(this);
    setContentView(R.layout.activity_serial_movies);
    ButterKnife.bind(this);
    // The same page label is passed to onPageEnd in onDestroy, which pairs the two analytics
    // calls.
    TalkingDataSDK.onPageBegin(mContext, "系列电影列表页");
    // A deep-link launch carries the id in the "id" extra, and a launch through start carries it
    // in "movieId".
    movieId = getIntent().getBooleanExtra("is_deep_link_flag", false) ? getIntent().getExtras()
        .getString("id") : getIntent().getStringExtra("movieId");
    mTitleBar.setLeftImg(R.mipmap.backbtn);
    mTitleBar.setRightImg(R.mipmap.moredot);
    mTitleBar.setOnTitleClickListener(this);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    mListView.setLayoutManager(linearLayoutManager);
    mAdapter = new HotMovieAdapter(this, mDatas);
    mAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooterView());
    mListView.setAdapter(mAdapter);
    mAdapter.setItemClickListener(this);
    // The popup is created once and reused on each right-image tap. This activity is its menu
    // listener.
    sharePopup = new LoadingDialog(mContext);
    sharePopup.setMoreMenuListener(this);
  }

  /**
   * The whole series arrives in one response, so the "no more" footer is added in both branches.
   * The count text uses the number of movies; for example, 3 movies gives "共3部".
   */
  @Override public void onDataLoaded(MovieSerialModel movieSerialModel) {
    this.movieSerialModel = movieSerialModel;
    if (movieSerialModel.getMovies() != null) {
      mTitleBar.setTitleTxt(movieSerialModel.getSeries().getCname());
      count.setText(String.format("共%d部", movieSerialModel.getMovies().size()));
      mAdapter.addFooterView(
          LayoutInflater.from(mContext).inflate(R.layout.view_no_more, mListView, false));
      mDatas.addAll(movieSerialModel.getMovies());
      mAdapter.notifyDataSetChanged();
    } else {
      mAdapter.addFooterView(
          LayoutInflater.from(mContext).inflate(R.layout.view_no_more, mListView, false));
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    mMoviesPresenter.detachView();
    TalkingDataSDK.onPageEnd(mContext, "系列电影列表页");
  }

  @Override public void onError(Errors errorBody) {
    toastError(errorBody);
  }

  /**
   * A non-null result means a favorite was created, so its id is stored as a string and the next
   * collect tap unfavors. A null result means the favorite was removed, so the id is cleared and
   * the next tap favors again.
   */
  @Override public void onFavored(FavoriteModel favoriteModel) {
    if (favoriteModel != null) {
      movieSerialModel.setFavoriteId(favoriteModel.getFavorite().getId() + "");
      SweetAlertDialog sweetAlertDialog =
          new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
      sweetAlertDialog.setContentText(getString(R.string.collection_success));
      sweetAlertDialog.setCustomImage(R.mipmap.icon_dialog_collection);
      sweetAlertDialog.setTitleText("  ");
      sweetAlertDialog.setCanceledOnTouchOutside(true);
      sweetAlertDialog.show();
    } else {
      movieSerialModel.setFavoriteId(null);
      SweetAlertDialog sweetAlertDialog =
          new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
      sweetAlertDialog.setContentText(getString(R.string.uncollection_success));
      sweetAlertDialog.setCustomImage(R.mipmap.icon_dialog_collection);
      sweetAlertDialog.setTitleText("  ");
      sweetAlertDialog.setCanceledOnTouchOutside(true);
      sweetAlertDialog.show();
    }
  }

  /**
   * The position indexes mDatas directly. An item that is itself a series opens another instance
   * of this screen for its id, and any other item opens the movie detail.
   */
  @Override public void onItemClick(int position) {
    if (mDatas.get(position).isSeries()) mNavigator.openSerialMovies(SerialMoviesActivity.this,
        mDatas.get(position).getId() + "");
    else mNavigator.openMovieDetail(SerialMoviesActivity.this, mDatas.get(position).getId() + "");
  }

  @Override public void onLeftImgClick() {
    finish();
  }

  /**
   * The view is attached before loadDatas so that the presenter's callbacks have a view to reach.
   */
  @Override protected void onPostCreate(@Nullable Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    mMoviesPresenter.attachView(this);
    mMoviesPresenter.loadDatas(movieId, page, size);
  }

  /**
   * The share data is built from the series fields only on the first tap and then reused. The
   * favorite flag is refreshed on every tap from the current favorite id. Each tap shows the popup
   * below the title bar, or dismisses it if it is already showing.
   */
  @Override public void onRightImgClick() {
    if (movieSerialModel == null) return;
    if (mShareData == null) {
      mShareData = new ShareData(movieSerialModel.getSeries().getCname(),
          movieSerialModel.getSeries().getSummary(), movieSerialModel.getSeries().getCoverPath(),
          WebUrls.buildUrl(1, movieSerialModel.getSeries().getId() + "",
              null), 1);
      sharePopup.setShareData(mShareData);
    }
    if (movieSerialModel.getFavoriteId() == null || movieSerialModel.getFavoriteId().equals("")) {
      sharePopup.setFavorited(false);
    } else {
      sharePopup.setFavorited(true);
    }
    if (!sharePopup.isShowing()) {
      sharePopup.showAsDropDown(mTitleBar);
    } else {
      sharePopup.dismiss();
    }
  }
}
