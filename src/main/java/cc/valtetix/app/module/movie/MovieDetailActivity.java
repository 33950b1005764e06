/*
 * Builds a movie detail screen as one vertical RecyclerView whose rows are appended, in order, to
 * a shared list as presenter callbacks arrive. onPostCreate starts the load, and onDataLoaded adds
 * the info, map and plot-route rows and requests routes. onLoadedRouteRmm adds the route row and
 * requests comments, and onLoadedComment adds the comments row last, which later comment updates
 * rely on by notifying position list.size() - 1. Posting a comment either calls the presenter
 * directly or first uploads the picked pictures through UploadManager, then posts once an EventBus
 * upload event brings back URLs. Comments beyond the first three wait in a cache that refills the
 * visible ones after deletions.
 */
package cc.valtetix.app.module.movie;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.valtetix.app.R;
import cc.valtetix.app.common.tips.LoadingTips;
import cc.valtetix.app.image.UserSession;
import cc.valtetix.app.module.home.presenter.CommentPresenter;
import cc.valtetix.app.module.home.view.CommentView2;
import cc.valtetix.app.service.UploadManager;
import cc.valtetix.app.util.GlideImageLoader;
import cc.valtetix.app.util.KeyboardUtils;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.util.TipsAnimator;
import cc.valtetix.app.util.WebUrls;
import cc.valtetix.app.data.model.ShareData;
import cc.valtetix.app.data.model.city.MovieModel;
import cc.valtetix.app.data.model.collection.FavoriteModel;
import cc.valtetix.app.data.model.comment.Comment;
import cc.valtetix.app.data.model.comment.CommentResponseModel;
import cc.valtetix.app.data.model.comment.CommentsModel;
import cc.valtetix.app.data.model.event.CommentEvent;
import cc.valtetix.app.data.model.event.UpLoadEvent;
import cc.valtetix.app.data.model.home.Movie;
import cc.valtetix.app.data.model.movie.Plots;
import cc.valtetix.app.data.model.place.LatLng;
import cc.valtetix.app.data.model.route.AreaRouteRmmModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.article.model.DetailComments;
import cc.valtetix.app.module.article.operator.CommentOperator;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.movie.model.AreaRouteRmm;
import cc.valtetix.app.module.movie.model.CityRoute;
import cc.valtetix.app.module.movie.model.MovieInfo;
import cc.valtetix.app.module.movie.model.MovieMaps;
import cc.valtetix.app.module.movie.operator.CityMapOperator;
import cc.valtetix.app.module.movie.operator.CityRouteOperator;
import cc.valtetix.app.module.movie.operator.MovieInfoOperator;
import cc.valtetix.app.module.movie.operator.RouteRecOperator;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.LoadingDialog;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.MovieSortByView;
import cc.valtetix.app.views.SweetAlert.SweetAlertDialog;
import cc.valtetix.app.views.comment.AddCommentView;
import cc.valtetix.app.views.comment.CommentAdapter;
import cc.valtetix.app.views.flexibleRecycler.FlexibleRecyclerAdapter;

import com.tendcloud.tenddata.TalkingDataSDK;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public final class MovieDetailActivity extends BaseActivity implements
        CommentView2, MovieInfoOperator.OnInfoClickListener, CityMapOperator.OnMoiveMapClickLister, ValtetixTitleBar.OnTitleClickListener, LoadingDialog.MoreMenuListener,
        CommentAdapter.OnCommentClickListener, AddCommentView.OnSendCommentListener, CityRouteOperator.onCityRoutelickLister, MovieSortByView.SortByListener {

    /**
     * Rows handed to the adapter; every display(list) call re-renders all of them, and the
     * comments row must stay the last element because comment changes notify only the final
     * position.
     */
    private ArrayList<Object> list = new ArrayList<>();

    @BindView(R.id.movie_detail_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.title_bar_movie)
    ValtetixTitleBar mTitleBar;
    @BindView(R.id.comment_view)
    AddCommentView mAddCommentView;
    @BindView(R.id.sticker_view)
    MovieSortByView sticker;
    @BindView(R.id.toast_txt)
    FontTextView toastTxt;
    @BindView(R.id.thumb)
    View thumb;
    /**
     * Injected in onCreate, attached in onPostCreate and detached in onDestroy; its results come
     * back through the CommentView2 callbacks below.
     */
    @Inject
    CommentPresenter mCityMovieDetailPresenter;
    /**
     * When non-blank it becomes the title-bar text, drops the overview from the map row, and picks
     * route-list type 0 with a "movie-area" title.
     */
    private  String areaName;  //景点名称

    private MovieModel movieModel;
    private FlexibleRecyclerAdapter mRecyclerAdapter;
    private LoadingDialog sharePopup;
    private ShareData mShareData;
    /**
     * Grows by dy only while the first visible row is at position 2 or later, and is reset to 0
     * otherwise; it drives the sort sticker's visibility.
     */
    private int scrollY;
    /**
     * Running sum of every vertical scroll delta, compared against the info row's title height to
     * decide when the title bar shows the movie name.
     */
    private int scrollYTotal;
    private MovieInfoOperator movieInfoOperator;
    private CityRouteOperator cityRouteOperator;
    /**
     * Null until onLoadedComment runs, so every comment handler checks it before touching the
     * comments row.
     */
    private DetailComments mDetailComments;
    private  String movieId;
    private  String areaId;
    /**
     * Comments past the first three, ordered so index 0 is the next one to show; deletions pull
     * from the front to keep three visible.
     */
    private  ArrayList<Comment> mCacheComments = new ArrayList<>();
    /**
     * Ensures the title fade-in plays once per crossing of the threshold rather than on every
     * scroll event.
     */
    private boolean showedAnim = false;
    /**
     * Matched in onActivityResult to recognise the picture picker's result.
     */
    private int REQUEST_CODE_CHOOSE = 999;
    /**
     * commentId and comment are stored so onUploadEvent can post the text after the pictures
     * finish uploading.
     */
    private  String commentId;
    private  String comment;
    /**
     * pComment and pUsername hold the parent of a reply so onCommentSuccess can render the quoted
     * comment without reloading.
     */
    private  String pComment;
    private  String pUsername;
    private ArrayList<String> filePath;
    private Movie movie;
    private  TipsAnimator mToastAnimaUtil;

    /**
     * Opens the screen without an area, which makes onPostCreate call loadData(movieId) and
     * onDataLoaded call loadRoute.
     */
    public static void start(Activity activity, String id) {
        Intent intent = new Intent(activity, MovieDetailActivity.class);
        intent.putExtra("movieId", id);
        activity.startActivity(intent);
    }
    /**
     * Opens the screen scoped to an area, which switches both the data and route loads to their
     * area variants.
     */
    public static void start(Activity activity, String areaId,String movieId,String areaName) {
        Intent intent = new Intent(activity, MovieDetailActivity.class);
        intent.putExtra("areaId", areaId);
        intent.putExtra("movieId", movieId);
        intent.putExtra("areaName", areaName);
        activity.startActivity(intent);
    }

    /**
     * Goes through the generated dispatcher, which runs upDataImage only once both permissions are
     * granted and otherwise calls the denied or never-ask-again handler.
     */
    @Override public void addPicture() {
        MovieDetailActivityPermissionsDispatcher.upDataImageWithPermissionCheck(this);
    }

    @Override
    public void oRouteListClick() {
        // Collects each plot's place id in plot order. With no area name it opens type 1 titled
        // with the movie name; with area "B" and movie "A" it opens type 0 titled "A-B".
        if (null != movie && null != movie.getPlots() && movie.getPlots().size() > 0) {
            ArrayList<Integer> ids = new ArrayList<>();
            for (Plots plots : movie.getPlots()) {
                ids.add(plots.getPlaceId());
            }
            mNavigator.openRouteList(mContext, ids, StringUtils.isBlank(areaName) ? 1 : 0,null, StringUtils.isBlank(areaName) ? movie.getCname() : movie.getCname() +"-"+ areaName);
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a different result code, so the pictures already attached
        // stay unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            mAddCommentView.setPicData(mSelected);
        }
    }

    @Override public void onCollection() {
        // A logged-out user only gets a login prompt and returns early, so no favorite request is
        // sent.
        if (!UserSession.getInstance().isLoggedIn()) {
            SweetAlertDialog alertDialog = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
            alertDialog.setTitleText(getString(R.string.hint_login));
            alertDialog.setContentText(getString(R.string.can_collection));
            alertDialog.setConfirmText(getString(R.string.go_login));
            alertDialog.setConfirmTextColor(mContext.getResources().getColor(R.color.darkSkyBlue));
            alertDialog.setConfirmGravityBottom();
            alertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                    mNavigator.openLogin(mContext, false);
                }
            });
            alertDialog.setCustomImage(R.mipmap.icon_dialog_collection_login);
            alertDialog.setCanceledOnTouchOutside(true);
            alertDialog.show();
            return;
        }

        // A non-empty favoriteId means the movie is currently favored, so the click removes it;
        // onFavored later updates or clears the id.
        if (movieModel.getFavoriteId() != null && !movieModel.getFavoriteId().equals("")) {
            mCityMovieDetailPresenter.unFavorite(movieModel.getFavoriteId() );
        } else {
            mCityMovieDetailPresenter.favorMovie(movieId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onComment(CommentEvent.OnComment event) {
        // Only events for target type 1 whose target id equals this movieId are applied; the new
        // comment goes to the top and the total grows by one.
        if (event.getComment() != null && mDetailComments != null && event.getComment().getTargetType() == 1 && String.valueOf(event.getComment().getTargetId()).equals(movieId)) {
            mDetailComments.getComments().add(0, event.getComment());
            mDetailComments.setTotal(mDetailComments.getTotal() + 1);
            // The comments row is assumed to be the last row, so only that position is refreshed.
            mRecyclerAdapter.notifyItemChanged(list.size() - 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onComment(CommentEvent.OnDeleteComment event) {
        if (event.getComment() == null || mDetailComments == null) {
            return;
        }
        // The visible comments are searched first; a comment is in either the visible list or the
        // cache, not both.
        boolean isFound = false;
        for (int i = 0; i < mDetailComments.getComments().size(); i++) {
            if (mDetailComments.getComments().get(i).getId() == event.getComment().getId()) {
                mDetailComments.getComments().remove(i);
                isFound = true;
                break;
            }
        }

        // When the id is only in the cache, removing it changes the total but not the visible
        // three, so no refill is needed.
        if (!isFound) {
            for (int i = 0; i < mCacheComments.size(); i++) {
                if (mCacheComments.get(i).getId() == event.getComment().getId()) {
                    mCacheComments.remove(i);
                    mDetailComments.setTotal(mDetailComments.getTotal() - 1);
                    mRecyclerAdapter.notifyItemChanged(list.size() - 1  ,mDetailComments);
                    break;
                }
            }
            return;
        }

        mDetailComments.setTotal(mDetailComments.getTotal() - 1);
        // Keeps three comments visible: with three shown and two cached, deleting a shown one
        // leaves two, pulls cache[0] in, and leaves one cached.
        if (mDetailComments.getComments().size() < 3 && mCacheComments.size() > 0) {
            mDetailComments.getComments().add(mCacheComments.get(0));
            mCacheComments.remove(0);
        }
        mRecyclerAdapter.notifyItemChanged(list.size() - 1  ,mDetailComments);
    }


    /**
     * Turns the input into a reply: the parent id goes to the input view, the hint reads reply +
     * name + ":", and the parent's name and text are kept for onCommentSuccess.
     */
    @Override
    public void onCommentClick(String pid, String pUsername, String pComment) {
        mAddCommentView.setPid(pid);
        mAddCommentView.setHintText(getString(R.string.reply) + pUsername + ":", true);
        this.pComment = pComment;
        this.pUsername = pUsername;
        mAddCommentView.focus();
    }

    /**
     * Rebuilds the posted comment locally from the response plus the signed-in user's name and
     * avatar, puts it at the top, and re-renders all rows instead of refetching.
     */
    @Override
    public void onCommentSuccess(CommentResponseModel model) {
        dismissProgressDialog();
        if (model != null && mDetailComments != null) {
            Comment comment = new Comment();
            comment.setPid(model.getPid());
            comment.setId(model.getId());
            comment.setUid(model.getUid());
            comment.setUsername(UserSession.getInstance().getUser().getUsername());
            comment.setHeadPath(UserSession.getInstance().getUser().getHeadPath());
            comment.setComment(model.getComment());
            comment.setRateeUid(model.getRateeUid());
            comment.setTargetId(model.getTargetId());
            comment.setTargetType(model.getTargetType());
            comment.setCreateTime(model.getCreateTime());

            // Pictures are copied only when the response carries at least one URL.
            if(model.getPics() != null && model.getPics().size() > 0 ){
                comment.setPics(model.getPics());
            }

            //如果是回复评论 需要set填写回复的内容信息 方便添加到adapter中显示
            if (model.getPid() != null) {
                comment.setRateeUsername(pUsername);
                comment.setRateeUid(model.getRateeUid());
                Comment pComment = new Comment();
                pComment.setComment(this.pComment);
                pComment.setUsername(pUsername);
                comment.setPcomment(pComment);
            }

            // Guards against a comments row created with a null list before inserting at index 0.
            if (mDetailComments.getComments() == null) {
                mDetailComments.setComments(new ArrayList<Comment>());
            }
            mDetailComments.getComments().add(0, comment);
            mDetailComments.setTotal(mDetailComments.getTotal() + 1);

            mRecyclerAdapter.display(list);   //输新评论重置adapter
        }

        // The input reset runs even when the response or comments row is null, so the input always
        // returns to a plain, empty, picture-free comment.
        mAddCommentView.setPid("");
        mAddCommentView.setCommentText("");
        mAddCommentView.setHintText(getString(R.string.i_want_comment), false);
        mAddCommentView.clearPicData();
    }


    /**
     * Injection must precede onPostCreate, where the presenter is attached, and ButterKnife.bind
     * must follow setContentView so the bound views exist before operators and listeners use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_movie_detail);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        TalkingDataSDK.onPageBegin(mContext, "电影详情页");
        // A deep-link launch carries the id under "id" in the extras; a normal launch uses
        // "movieId" set by start().
        movieId = getIntent().getBooleanExtra("is_deep_link_flag",false) ? getIntent().getExtras().getString("id") : getIntent().getStringExtra("movieId");
        areaId = getIntent().getStringExtra("areaId");
        areaName = getIntent().getStringExtra("areaName");
        mTitleBar.setLeftImg(R.mipmap.backbtn);
        mTitleBar.setOnTitleClickListener(this);
        mTitleBar.setRightImg(R.mipmap.moredot);
        if (areaName != null && !areaName.equals("")){
            mTitleBar.setTitleTxt(areaName);
        }
        sharePopup = new LoadingDialog(this);
        sharePopup.setMoreMenuListener(this);
        movieInfoOperator = new MovieInfoOperator(this, this);
        cityRouteOperator = new CityRouteOperator(this, this, mNavigator, movieId);
        // Keeps the sticker in step when sorting starts from the route row: 2 marks city, 1
        // distance and 0 time. The onSortBy methods below forward sticker clicks the other way.
        cityRouteOperator.setCallBack(new CityRouteOperator.CallBack() {
            @Override
            public void onSortByCity() {
                sticker.setCurrentSort(2);
            }

            @Override
            public void onSortByDistance() {
                sticker.setCurrentSort(1);
            }

            @Override
            public void onSortByTime() {
                sticker.setCurrentSort(0);
            }
        });

        // The adapter draws its rows from these five operators, and their listeners route clicks
        // back into this activity.
        mRecyclerAdapter = new FlexibleRecyclerAdapter(
                movieInfoOperator,
                new CityMapOperator(this, this),
                cityRouteOperator,
                new CommentOperator(this, mNavigator, this),
                new RouteRecOperator(mContext, mNavigator)
        );

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);
        mRecyclerView.scrollTo(0, 0);
        // Any scroll-state change drops a pending reply by clearing the parent id and restoring
        // the normal comment hint.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mAddCommentView.setHintText(getString(R.string.i_want_comment), false);
                mAddCommentView.setPid("");
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                scrollYTotal = scrollYTotal + dy;
                // This reads movieModel.getMovie(), which onDataLoaded sets before any rows exist
                // to scroll. The name falls back to the English title when the Chinese one is
                // empty.
                if (scrollYTotal > movieInfoOperator.getTitleHeight()) {
                    mTitleBar.setTitleTxt(StringUtils.isEmpty(movieModel.getMovie().getCname()) ? movieModel.getMovie().getEname() : movieModel.getMovie().getCname());
                    if (!showedAnim)
                        mTitleBar.fadeInTitle();
                    showedAnim = true;
                } else {
                    showedAnim = false;
                    mTitleBar.setTitleTxt("");
                }

                // The sticker appears only from the third row onward, after half its height has
                // been scrolled. For example, a 100 px sticker shows once 50 px of dy accumulate
                // while position 2 or later is first visible.
                if (firstVisibleItemPosition >= 2) {
                    scrollY = scrollY + dy;
                    if ((sticker.getMeasuredHeight() != 0) && (scrollY >= sticker.getMeasuredHeight() / 2)) {
                        sticker.setVisibility(View.VISIBLE);
                        return;
                    }
                } else {
                    scrollY = 0;
                }
                // Every path that does not return above hides the sticker, including when it has
                // not been measured yet.
                sticker.setVisibility(View.GONE);
            }
        });
        sticker.setOnSortClickListener(this);
        mAddCommentView.setOnSendCommentListener(this);
        mToastAnimaUtil = new TipsAnimator(this);
        // The loading tip stays up until onLoadedComment or onError hides it, so it covers the
        // whole chain of loads.
        LoadingTips.showLoading(mRecyclerView);
    }

    /**
     * Adds the info row, then the map and route rows when plots exist, displays them, and starts
     * the route load whose result continues the row chain.
     */
    @Override
    public void onDataLoaded(MovieModel model) {
        sticker.setVisibility(View.GONE);
        thumb.setVisibility(View.GONE);

        movieModel = model;
        if (null != model && null != model.getMovie()) {
            movie = model.getMovie();
            list.add(new MovieInfo(model.getMovie()));

            if (model.getMovie().getPlots() != null) {
                ArrayList<LatLng> latlngs = new ArrayList<>();
                int plotsSize = model.getMovie().getPlots().size();
                for (int i = 0; i < plotsSize; i++) {
                    latlngs.add(new LatLng(model.getMovie().getPlots().get(i).getLat(), model.getMovie().getPlots().get(i).getLng()));
                }
                // With an area name the map row gets an empty overview text; without one it shows
                // the movie overview.
                if (areaName != null && !areaName.equals("")){
                    list.add(new MovieMaps(latlngs, "",model.getMovie().getStaticMapUrl()));
                }else {
                    list.add(new MovieMaps(latlngs, model.getMovie().getOverview(),model.getMovie().getStaticMapUrl()));
                }

                // Each plot whose cover path equals an image info's id gets that image's width
                // divided by height as its aspect; plots without a match keep their current
                // aspect.
                for (int i = 0; i < model.getMovie().getPlots().size(); i++) {
                    for (int j = 0; j < model.getImgInfos().size(); j++) {
                        if (null != model.getMovie() && null != model.getMovie().getPlots() && model.getMovie().getPlots().get(i).getCoverPath() != null && model.getMovie().getPlots().get(i).getCoverPath().equals(model.getImgInfos().get(j).getId())) {
                            model.getMovie().getPlots().get(i).setAspect(model.getImgInfos().get(j).getWidth() / model.getImgInfos().get(j).getHeight());
                        }
                    }
                }
                list.add(new CityRoute(model.getMovie().getPlots()));
            }
            mRecyclerAdapter.display(list);
            // Picks the area route load when an area id was passed, otherwise the movie-only route
            // load.
            if (areaId != null && !areaId.equals("")){
                mCityMovieDetailPresenter.loadAreaRoute(areaId,movieId);
            }else {
                mCityMovieDetailPresenter.loadRoute(movieId);
            }
        }
    }

    /**
     * p is the comment's position within the visible comments. The dialog's cancel button is
     * labelled "delete" and the confirm button "cancel", so the cancel listener performs the
     * deletion.
     */
    @Override
    public void onDeleteComment(final int p, final String id) {
        if (mDetailComments == null) {
            return;
        }

        final SweetAlertDialog alertDialog = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        alertDialog.setContentText(getString(R.string.sure_delete_comment));
        alertDialog.setCancelText(getString(R.string.delete));
        alertDialog.setConfirmText(getString(R.string.cancel));
        alertDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // The row is updated locally before the server call, and the same refill rule as
                // the delete event keeps three comments visible.
                mDetailComments.getComments().remove(p);
                mDetailComments.setTotal(mDetailComments.getTotal() - 1);

                if (mDetailComments.getComments().size() < 3 && mCacheComments.size() > 0) {
                    mDetailComments.getComments().add(mCacheComments.get(0));
                    mCacheComments.remove(0);
                }
                mRecyclerAdapter.notifyItemChanged(list.size() - 1  ,mDetailComments);

                mCityMovieDetailPresenter.deleteComment(id);
                alertDialog.dismiss();
            }
        });
        alertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }


    /**
     * Detaching and unregistering here stop presenter callbacks and EventBus events from reaching
     * a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCityMovieDetailPresenter.detachView();
        EventBus.getDefault().unregister(this);
        TalkingDataSDK.onPageEnd(mContext, "电影详情页");
    }

    /**
     * Any failed request clears the sticker, thumb, progress dialog and loading tip before showing
     * the error.
     */
    @Override
    public void onError(Errors e) {
        sticker.setVisibility(View.GONE);
        thumb.setVisibility(View.GONE);
        dismissProgressDialog();
        LoadingTips.hideLoading(mRecyclerView);
        toastError(e);
    }

    /**
     * A non-null model means the movie was just favored and its id is stored as text; null means
     * it was unfavored and the id is cleared. Either way a dialog shows for 1500 ms.
     */
    @Override
    public void onFavored(FavoriteModel model) {
        if (model != null) {
            movieModel.setFavoriteId("" + model.getFavorite().getId());
            final SweetAlertDialog alertDialog = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
            alertDialog.setContentText(getString(R.string.collection_success));
            alertDialog.setCustomImage(R.mipmap.icon_dialog_collection);
            alertDialog.setTitleText("  ");
            alertDialog.setCanceledOnTouchOutside(true);
            alertDialog.show();
            mTitleBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    alertDialog.dismiss();
                }
            }, 1500);
        } else {
            movieModel.setFavoriteId(null);
            final SweetAlertDialog alertDialog = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
            alertDialog.setContentText(getString(R.string.uncollection_success));
            alertDialog.setCustomImage(R.mipmap.icon_dialog_collection);
            alertDialog.setTitleText("  ");
            alertDialog.setCanceledOnTouchOutside(true);
            alertDialog.show();
            mTitleBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    alertDialog.dismiss();
                }
            }, 1500);
        }
    }

    @Override public void onLeftImgClick() {
        finish();
    }

    /**
     * Keeps the first three comments visible and moves the rest to the cache. For six comments
     * c0..c5, the loop adds c5, c4, c3 and reverse turns that into c3, c4, c5, so cache[0] is next
     * in line.
     */
    @Override
    public void onLoadedComment(CommentsModel commentsModel) {
        if (commentsModel != null) {
            List<Comment> comments = commentsModel.getList();
            if (comments.size() > 3) {
                for (int i = comments.size() - 1; i > 0; i--) {
                    if (i >= 3) {
                        mCacheComments.add(comments.get(i));
                        comments.remove(i);
                    }
                }
            }

            // Reversing restores server order because the loop above walked from the end.
            Collections.reverse(mCacheComments);

            // The comments row is appended last, which the position-based notifications in the
            // comment handlers depend on.
            mDetailComments = new DetailComments(comments, commentsModel.getTotal());
            list.add(mDetailComments);
            mRecyclerAdapter.display(list);
        }
        LoadingTips.hideLoading(mRecyclerView);
    }

    /**
     * A null model stops the chain here, so comments are never requested and the loading tip stays
     * visible.
     */
    @Override
    public void onLoadedRouteRmm(AreaRouteRmmModel model) {  //线路
        if (model != null) {
            list.add(new AreaRouteRmm(model.getRoutes()));
            mRecyclerAdapter.display(list);
            // Requested only after the route row is appended, so the comments row lands after it.
            mCityMovieDetailPresenter.loadComments(movieId, 0);
        }

    }

    /**
     * Does nothing until the movie has loaded or when it has no plots.
     */
    @Override public void onMapClick() {
        if (movie == null) {
            return;
        }

        if (movie.getPlots() != null && movie.getPlots().size() > 0) {
            mNavigator.openMoviesMap(mActivity, StringUtils.keepIfNotBlank(movie.getCname(), movie.getEname()), (ArrayList<Plots>)movie.getPlots());
        }
    }

    /**
     * Upload failures for other content types are ignored so that other screens' uploads do not
     * close this screen's progress dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpLoadEvent.OnUpLoadedFail event) {
        if (event.getType() != UpLoadEvent.TYPE_COMMENT_MOVIE) {
            //返回不是电影的上传
            return;
        }
        // dismiss the progress dialog
        dismissProgressDialog();
        toast("上传图片失败！");
    }

    @Override
    public void onMoreClick(String coverUrl,ImageView poster) {
        mNavigator.openMovieInfo(this, movieId, coverUrl,poster);
    }

    /**
     * Passes the total, not the number loaded, so the full list knows how many comments exist.
     */
    @Override
    public void onMoreCommentClick() {
        if (mDetailComments != null){
            mNavigator.openAllComments(this, movieId, 1, mDetailComments.getTotal());
        }
    }

    /**
     * Attaching here, after onCreate has bound every view, means presenter callbacks find the
     * views ready; the area variant is used when an area id was passed.
     */
    @Override protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mCityMovieDetailPresenter.attachView(this);
        if(areaId != null && !areaId.equals("")){
            mCityMovieDetailPresenter.loadData(areaId,movieId);
        }else {
            mCityMovieDetailPresenter.loadData(movieId);
        }
    }

    @Override public void onPosterClick(String images) {
        mNavigator.openPhoto(mContext,images);
    }

    /**
     * Forwarding to the generated dispatcher is what triggers upDataImage or the denial handlers
     * after the system dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MovieDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override protected void onResume() {
        super.onResume();
        KeyboardUtils.hideKeyboard(this);
    }

    /**
     * Share data is built once, but the favorite flag is refreshed on every open because
     * favoriting can change it. The popup toggles, so a second tap closes it.
     */
    @Override public void onRightImgClick() {
        if (movieModel == null) {
            return;
        }

        if (mShareData == null) {
            mShareData = new ShareData(movieModel.getMovie().getCname(), movieModel.getMovie().getOverview(), movieModel.getMovie().getCoverPath(), WebUrls.buildUrl(0, movieModel.getMovie().getId() + "", null), 0);
            sharePopup.setShareData(mShareData);
        }

        if (movieModel.getFavoriteId() != null && !movieModel.getFavoriteId().equals("")) {
            sharePopup.setFavorited(true);
        } else {
            sharePopup.setFavorited(false);
        }

        if (sharePopup.isShowing()) {
            sharePopup.dismiss();
        } else {
            sharePopup.showAsDropDown(mTitleBar);
        }
    }

    /**
     * Saves the parent id and text first, because the picture path posts them later from
     * onUploadEvent.
     */
    @Override
    public void onSendComment(final String pid, final String comment) {  //发送评论
        commentId = pid;
        this.comment = comment;
        // With 10 characters the check still passes when isCanSend() is true, so the length rule
        // applies only in its combination with isCanSend().
        if ((comment.trim().equals("") || comment.length() < 15) && !mAddCommentView.isCanSend()) {  //没有文字或少于15个字且没有图片 则不能发送评论
            toastTxt.setText(R.string.toast_lessthen_15);
            mToastAnimaUtil.show(toastTxt);
            return;
        }
        List<Uri> list = mAddCommentView.getPicData();  //电影视图中的评论(图片集合)
        // Old paths are cleared so a comment without pictures does not resend the previous upload.
        if (filePath != null){filePath.clear();}
        if (list != null && list.size() > 0){
            filePath = new ArrayList<>();
            for (int i = 0; i < list.size() -1; i++) {
                filePath.add(list.get(i).toString());
            }
        }
        // With paths, posting waits for an upload event handled in onUploadEvent or
        // onMessageEvent; without them the comment is posted at once with an empty URL list.
        if (filePath != null && filePath.size() > 0){
            showProgressDialog("图片上传中...");
            UploadManager.getInstance().startUpload(mContext, filePath, UpLoadEvent.TYPE_COMMENT_MOVIE);  //开始上传
        }else {
            mCityMovieDetailPresenter.comment(movieId, pid, comment,new ArrayList<String>());
        }

    }

    /**
     * The sticker's three sort choices are forwarded to the route operator, which calls back into
     * the onSortBy handlers in onCreate to update the sticker.
     */
    @Override public void onSortByCity() {
        cityRouteOperator.notifySortByCity();

    }

    @Override public void onSortByDistance() {
        cityRouteOperator.notifySortByDistance();
    }

    @Override public void onSortByTime() {
        cityRouteOperator.notifySortByTime();
    }

    /**
     * Called when an upload reports success but returns no URLs, so the progress dialog shown in
     * onSendComment still gets closed.
     */
    public void onUploadError() {
        dismissProgressDialog();
        toast("上传失败，请检查网络后重试。");
    }

    @Override public void onUserClick(String userId) {
    }

    /**
     * Posts the saved text and parent id with the returned URLs; onCommentSuccess then dismisses
     * the progress dialog and resets the input.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadEvent(UpLoadEvent.OnUpLoadedSuccess event) {
        //上传图片完成后会返回上传url，把带有图片url的评论上传
        if (event == null || event.getType() != UpLoadEvent.TYPE_COMMENT_MOVIE) {
            return;
        }
        if (null == event.getUrls() || event.getUrls().size() <= 0) {
            onUploadError();
            return;
        } else {
            mCityMovieDetailPresenter.comment(movieId, commentId, comment, event.getUrls());
        }
    }

    /**
     * Called by the presenter when a request needs a logged-in user; opens the login screen.
     */
    @Override
    public void shouldSignIn() {
        mNavigator.openLogin(this, false);
    }


    /**
     * If 4 pictures are already attached, the picker allows 9 - 4 = 5 more; the chosen URIs arrive
     * in onActivityResult under REQUEST_CODE_CHOOSE.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    public void upDataImage() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(9 - mAddCommentView.getSelectCount() ) // 选图片的数目，之前已经选了多少张，不能选超过多少张
                .capture(false)
                .captureStrategy(new CaptureStrategy(true, "com.example.xx.fileprovider"))
                .imageEngine(new GlideImageLoader())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    /**
     * Runs when either permission is refused, and shows a toast instead of opening the picker.
     */
    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    void upDataImageDenied() {
        Toast.makeText(this, "不能读取本地图片，请打开图片读取权限", Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs when the user has refused with "don't ask again", so the toast points to system
     * settings instead of asking again.
     */
    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    void upDataImageNeverAskAgain() {
        Toast.makeText(this, "权限被拒绝！不再询问,请到设置-应用-片场 开启", Toast.LENGTH_SHORT).show();
    }
}
