/*
 * Shows the details of one large place in one of three modes, chosen by movieId and isFromMovie: a
 * multi-movie page when movieId is "-1", a full single-movie page, or a short single-movie page.
 * onCreate reads the extras and builds the views and the adapter, and onPostCreate attaches the
 * presenter and starts loading. Presenter callbacks append model objects to one shared list that
 * the adapter displays. In full single-movie mode, loading runs as a chain: place detail, then
 * nearby places, then comments. Comments show up to three entries with the rest cached, and
 * comments with pictures are posted only after the matching upload event arrives.
 */
package cc.valtetix.app.module.place;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.valtetix.app.R;
import cc.valtetix.app.util.GlideImageLoader;
import cc.valtetix.app.util.KeyboardUtils;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.util.TipsAnimator;
import cc.valtetix.app.util.WebUrls;
import cc.valtetix.app.data.model.ShareData;
import cc.valtetix.app.data.model.collection.FavoriteModel;
import cc.valtetix.app.data.model.comment.Comment;
import cc.valtetix.app.data.model.comment.CommentResponseModel;
import cc.valtetix.app.data.model.comment.CommentsModel;
import cc.valtetix.app.data.model.event.CommentEvent;
import cc.valtetix.app.data.model.event.UpLoadEvent;
import cc.valtetix.app.data.model.place.AssesEntity;
import cc.valtetix.app.data.model.place.LatLng;
import cc.valtetix.app.data.model.place.PlaceDetailModel;
import cc.valtetix.app.data.model.place.PlaceNearbyModel;
import cc.valtetix.app.data.model.place.ScenesEntity;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.image.UserSession;
import cc.valtetix.app.common.tips.LoadingTips;
import cc.valtetix.app.module.article.model.DetailComments;
import cc.valtetix.app.module.article.operator.CommentOperator;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.place.model.Maps;
import cc.valtetix.app.module.place.model.MovieInfoMap;
import cc.valtetix.app.module.place.model.MovieMap;
import cc.valtetix.app.module.place.model.OtherMovie;
import cc.valtetix.app.module.place.model.PlaceCategory;
import cc.valtetix.app.module.place.model.PlaceCategoryMovie;
import cc.valtetix.app.module.place.model.PlaceInfo;
import cc.valtetix.app.module.place.model.PlaceMaps;
import cc.valtetix.app.module.place.model.PlaceNearby;
import cc.valtetix.app.module.place.model.ScenesDetail;
import cc.valtetix.app.module.place.operator.MapsOperator;
import cc.valtetix.app.module.place.operator.MovieInfoMapOperator;
import cc.valtetix.app.module.place.operator.MovieInfoOperator;
import cc.valtetix.app.module.place.operator.MovieMapsOperator;
import cc.valtetix.app.module.place.operator.OtherMoviesBigOperator;
import cc.valtetix.app.module.place.operator.PlaceCategoryMovieOperator;
import cc.valtetix.app.module.place.operator.PlaceCategoryOperator;
import cc.valtetix.app.module.place.operator.PlaceInfoOperator;
import cc.valtetix.app.module.place.operator.PlaceMapsOperator;
import cc.valtetix.app.module.place.operator.PlaceNearbyOperator;
import cc.valtetix.app.module.place.operator.RealGraphicsOperator;
import cc.valtetix.app.module.place.operator.ScenesDetailsOperator;
import cc.valtetix.app.module.place.presenter.BigPlaceDetailsPresenter;
import cc.valtetix.app.module.place.view.BigPlaceDetailsView;
import cc.valtetix.app.service.UploadManager;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.LoadingDialog;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.SweetAlert.SweetAlertDialog;
import cc.valtetix.app.views.comment.AddCommentView;
import cc.valtetix.app.views.comment.CommentAdapter;
import cc.valtetix.app.views.flexibleRecycler.FlexibleRecyclerAdapter;
import cc.valtetix.app.views.flexibleViews.VerticalSlideRecyclerView;

import com.tendcloud.tenddata.TalkingDataSDK;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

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
public class BigPlaceDetailsActivity extends BaseActivity implements BigPlaceDetailsView, ValtetixTitleBar.OnTitleClickListener, LoadingDialog.MoreMenuListener, AddCommentView.OnSendCommentListener, CommentAdapter.OnCommentClickListener, PlaceInfoOperator.OnRouteClickListener {

    /**
     * Kept in a field, and not only given to the adapter, because the scroll listener reads its
     * title height to decide when to show the title text.
     */
    private PlaceInfoOperator placeInfoOperator;

    @BindView(R.id.recycler_view)
    VerticalSlideRecyclerView mRecyclerView;
    @BindView(R.id.title_bar)
    ValtetixTitleBar mTitleBar;
    @BindView(R.id.add_comment)
    AddCommentView mAddCommentView;
    @BindView(R.id.toast_txt)
    FontTextView toastTxt;

    public static final int TYPE_MUTI_MOVIE = 0;
    public static final int TYPE_SINGLE_MOVIE = 1;
    public static final int TYPE_HOME_PLACE = 2;

    /**
     * The single backing list of item objects given to the adapter. Items are only appended, and
     * comment handlers assume the DetailComments block is its last element.
     */
    private ArrayList<Object> list = new ArrayList<>();
    private String placeId;
    private FlexibleRecyclerAdapter mRecyclerAdapter;
    BigPlaceDetailsPresenter mBigPlaceDetailsPresenter;

    /**
     * Comments beyond the first three of the loaded page, kept in their original order. They
     * refill the visible block when visible comments are deleted.
     */
    private ArrayList<Comment> mCacheComments = new ArrayList<>();

    private TipsAnimator mToastAnimaUtil;
    /**
     * True while the collapsed title is shown, so fadeInTitle runs once per crossing of the scroll
     * threshold and not on every scroll event.
     */
    private boolean showedAnim;

    /**
     * Page index passed to the nearby-places request. Nothing in this class changes it, so that
     * request always asks for page 0.
     */
    private int page = 0;

    private PlaceDetailModel mPlaceDetailModel;

    /**
     * Built lazily on the first menu open and then reused, so later menu opens skip rebuilding the
     * movie-name text.
     */
    private ShareData mShareData;

    private LoadingDialog sharePopup;
    private DetailComments mDetailComments;
    /**
     * comment and commentId hold the text and parent id of the comment being sent. They survive
     * the asynchronous picture upload, and onUploadEvent posts the comment with them.
     */
    private String comment;
    private String commentId;
    /**
     * Text and author of the comment being replied to, set in onCommentClick. onCommentSuccess
     * uses them to build the local parent comment shown under a reply.
     */
    private String pComment;
    private String pUsername;
    /**
     * Running vertical scroll offset, built by summing each dy the scroll listener receives.
     */
    private int scrollY;
    private String areaId;
    private String movieId;
    private boolean isFromMovie;


    /**
     * movieId may be null. onCreate then stores "-1", which selects the multi-movie mode.
     */
    public static void start(Activity context, String placeId, String movieId, boolean isFromMovie) {
        Intent starter = new Intent(context, BigPlaceDetailsActivity.class);
        starter.putExtra("placeId", placeId);
        starter.putExtra("movieId", movieId);
        starter.putExtra("isFromMovie", isFromMovie);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before anything touches mBigPlaceDetailsPresenter. It is not assigned
        // anywhere in this class and is first used in onPostCreate.
        activityComponent().inject(this);
        setContentView(R.layout.activity_big_place_details);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so the upload and comment event handlers
        // only fire while this screen exists.
        EventBus.getDefault().register(this);
        // Deep-link intents carry the place under "id", not "placeId". A movieId in the bundle
        // implies the full single-movie page. In both branches movieId ends up non-null, so later
        // equals("-1") checks cannot hit null.
        if(getIntent().getBooleanExtra("is_deep_link_flag", false)){
            Bundle bundle = getIntent().getExtras();
            this.placeId = bundle.getString("id");
            if(bundle.getString("movieId") != null){
                movieId = bundle.getString("movieId");
                isFromMovie = true;
            }else{
                movieId = "-1";
                isFromMovie = false;
            }
        }else{
            this.placeId = getIntent().getStringExtra("placeId");
            this.movieId = getIntent().getStringExtra("movieId");
            if (this.movieId == null) {
                this.movieId = "-1";
            }
            this.isFromMovie = getIntent().getBooleanExtra("isFromMovie", false);
        }
        // The analytics page name depends on the mode: multi-movie, full single-movie, or short
        // single-movie. onDestroy repeats the same choice so the begin and end names match.
        if(movieId == null || movieId.equals("-1")){
            TalkingDataSDK.onPageBegin(mContext, "大地点多电影页");
        } else{
            if(isFromMovie){
                TalkingDataSDK.onPageBegin(mContext, "大地点单电影-全页");
            }else{
                TalkingDataSDK.onPageBegin(mContext, "大地点单电影-简页");
            }
        }

        mTitleBar.setLeftImg(R.mipmap.backbtn);
        mTitleBar.setRightImg(R.mipmap.moredot);
        mTitleBar.setOnTitleClickListener(this);

        // One popup instance serves both sharing and favoriting. Its callbacks come back through
        // MoreMenuListener, for example onCollection.
        sharePopup = new LoadingDialog(this);
        sharePopup.setMoreMenuListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        this.placeInfoOperator = new PlaceInfoOperator(this, mNavigator, this);
        // The adapter is built from these operator instances and then shown the shared list.
        // CommentOperator gets this activity as its listener, which routes comment taps, deletes
        // and "more" clicks back here.
        mRecyclerAdapter = new FlexibleRecyclerAdapter(
                placeInfoOperator,
                new PlaceMapsOperator(this, mNavigator),
                new MovieInfoOperator(this, mNavigator),
                new ScenesDetailsOperator(this, mNavigator),
                new PlaceNearbyOperator(this, mNavigator),
                new MovieMapsOperator(this, mNavigator),
                new PlaceCategoryOperator(this, mNavigator),
                new MovieInfoMapOperator(this, mNavigator),
                new MapsOperator(this, mNavigator),
                new RealGraphicsOperator(this),
                new PlaceCategoryMovieOperator(this, mNavigator),
                new CommentOperator(this, mNavigator, this),
                new OtherMoviesBigOperator(this.mContext, mNavigator)
        );
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Displays the still-empty list so the adapter is bound before data arrives. The loading
        // tips shown at the end of onCreate cover the view until onLoadedData or onError hides
        // them.
        mRecyclerAdapter.display(list);
        mRecyclerView.scrollTo(0, 0);

        // The multi-movie page has no comment input, so the input bar and the short-comment toast
        // text are hidden there.
        if (this.movieId.equals("-1")) {
            mAddCommentView.setVisibility(View.GONE);
            toastTxt.setVisibility(View.GONE);
        }

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is the change since the last event, so summing gives the absolute offset. It
                // stays correct only while every scroll goes through this listener.
                scrollY = scrollY + dy;
                // Only the full single-movie page collapses its header into the title bar. The
                // other two modes set a fixed title in onLoadedData.
                if (!movieId.equals("-1") && isFromMovie) {
                    // Example: with a title height of 120 px, the title appears once the offset
                    // exceeds 130 px and is cleared again at 130 px or less. The Chinese name is
                    // used unless it is empty, in which case the English name is used.
                    if (scrollY > placeInfoOperator.getTitleHeight() + 10) {
                        BigPlaceDetailsActivity.this.mTitleBar.setTitleTxt(StringUtils.isEmpty(mPlaceDetailModel.getPlace().getCname())? mPlaceDetailModel.getPlace().getEname(): mPlaceDetailModel.getPlace().getCname());
                        if (!showedAnim) {
                            BigPlaceDetailsActivity.this.mTitleBar.fadeInTitle();
                        }
                        showedAnim = true;
                    } else {
                        showedAnim = false;
                        BigPlaceDetailsActivity.this.mTitleBar.setTitleTxt("");
                    }
                }
            }
        });
        mAddCommentView.setOnSendCommentListener(this);
        mToastAnimaUtil = new TipsAnimator(this);
        LoadingTips.showLoading(mRecyclerView);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The presenter attaches after onCreate, so views and the adapter already exist when its
        // callbacks arrive.
        mBigPlaceDetailsPresenter.attachView(this);
        // Here an empty movieId also counts as no movie, while the mode checks elsewhere test only
        // for "-1".
        if (movieId != null && !movieId.equals("") && !movieId.equals("-1")) {
            mBigPlaceDetailsPresenter.loadData(placeId, movieId);
        } else {
            mBigPlaceDetailsPresenter.loadData(placeId);
        }
    }

    @Override
    public void onLeftImgClick() {
        finish();
    }

    @Override
    public void onUserClick(String userId) {
    }

    @Override
    public void shouldSignIn() {
        mNavigator.openLogin(BigPlaceDetailsActivity.this, false);
    }

    @Override
    public void onRouteClick(View routeBtnView) {
        // Uses mPlaceDetailModel, which onLoadedData sets when the detail has a place.
        mNavigator.openAddRoute(this, mPlaceDetailModel.getPlace().getCname(), mPlaceDetailModel.getPlace().getEname(), mPlaceDetailModel.getPlace().getCoverPath(), mPlaceDetailModel.getPlace().getId(), routeBtnView);
    }

    @Override
    public void onRightImgClick() {
        // Nothing can be shared or favorited until a place detail has loaded.
        if (mPlaceDetailModel == null) return;
        if (mShareData == null) {
            // In multi-movie mode the share text lists the movies of every scene in every asses
            // entry. A name is appended only if the text built so far does not already contain it.
            // Example: scene movies A, B, A give "A,B,", and the trailing comma is trimmed to
            // "A,B".
            if (movieId.equals("-1")) {
                String movieName = "";
                String simpleMovieName;
                if (mPlaceDetailModel.getPlace().getAsses() != null) {
                    for (int i = 0; i < mPlaceDetailModel.getPlace().getAsses().size(); i++) {
                        if (mPlaceDetailModel.getPlace().getAsses().get(i).getScenes() != null) {
                            for (int j = 0; j < mPlaceDetailModel.getPlace().getAsses().get(i).getScenes().size(); j++) {
                                if (!movieName.contains(mPlaceDetailModel.getPlace().getAsses().get(i).getScenes().get(j).getMovieCname())) {
                                    movieName += mPlaceDetailModel.getPlace().getAsses().get(i).getScenes().get(j).getMovieCname() + ",";
                                }
                            }
                        }
                    }
                }
                if (movieName.endsWith(",")) {
                    simpleMovieName = movieName.substring(0, movieName.length() - 1);
                } else {
                    simpleMovieName = movieName;
                }
                // The share title falls back to the English name when the Chinese one is empty.
                // Kind 10 is passed both to buildUrl and to ShareData.
                mShareData = new ShareData(StringUtils.isEmpty(mPlaceDetailModel.getPlace().getCname())? mPlaceDetailModel.getPlace().getEname(): mPlaceDetailModel.getPlace().getCname(), simpleMovieName, mPlaceDetailModel.getPlace().getCoverPath(), WebUrls.buildUrl(10, mPlaceDetailModel.getPlace().getId() + "", movieId), 10);
            } else {
                // In single-movie mode the share text joins the scene names, and the cover and
                // movie name come from the place's movie. Kind 9 is used.
                String movieName = "";
                String simpleMovieName;
                if (mPlaceDetailModel.getPlace().getScenes() != null) {
                    for (int i = 0; i < mPlaceDetailModel.getPlace().getScenes().size(); i++) {
                        movieName += mPlaceDetailModel.getPlace().getScenes().get(i).getCname() + ",";
                    }
                }
                if (movieName.endsWith(",")) {
                    simpleMovieName = movieName.substring(0, movieName.length() - 1);
                } else {
                    simpleMovieName = movieName;
                }
                mShareData = new ShareData(StringUtils.isEmpty(mPlaceDetailModel.getPlace().getCname())? mPlaceDetailModel.getPlace().getEname(): mPlaceDetailModel.getPlace().getCname(), simpleMovieName, mPlaceDetailModel.getPlace().getMovie().getCoverPath(), WebUrls.buildUrl(9, mPlaceDetailModel.getPlace().getId() + "", movieId), 9);
                mShareData.setMovieName(mPlaceDetailModel.getPlace().getMovie().getCname());
            }
            sharePopup.setShareData(mShareData);
        }
        // Favorite state is refreshed on every open, not cached with mShareData, because
        // onFavorited can change it between opens.
        if (mPlaceDetailModel.getFavoriteId() != null && !mPlaceDetailModel.getFavoriteId().equals("")) {
            sharePopup.setFavorited(true);
        } else {
            sharePopup.setFavorited(false);
        }
        // The same button both opens and closes the popup.
        if (sharePopup.isShowing()) {
            sharePopup.dismiss();
        } else {
            sharePopup.showAsDropDown(mTitleBar);
        }
    }

    @Override
    public void onCollection() {
        // Guests get a dialog whose confirm button opens login. Logged-in users toggle: a
        // non-empty favoriteId means the place is already favorited, so it is removed.
        if (!UserSession.getInstance().isLoggedIn()) {
            SweetAlertDialog dialog = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
            dialog.setTitleText(getString(R.string.hint_login));
            dialog.setContentText(getString(R.string.can_collection));
            dialog.setConfirmText(getString(R.string.go_login));
            dialog.setConfirmTextColor(mContext.getResources().getColor(R.color.darkSkyBlue));
            dialog.setConfirmGravityBottom();
            dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                    mNavigator.openLogin(mContext, false);
                }
            });
            dialog.setCustomImage(R.mipmap.icon_dialog_collection_login);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        } else {
            if (mPlaceDetailModel.getFavoriteId() != null && !mPlaceDetailModel.getFavoriteId().equals("")) {
                mBigPlaceDetailsPresenter.unFavoritePlace(mPlaceDetailModel.getFavoriteId());
            } else {
                mBigPlaceDetailsPresenter.favorPlace(placeId);
            }
        }
    }

    /**
     * Must match the code passed to forResult in upDataImage, so that onActivityResult recognises
     * the picker's result.
     */
    private int REQUEST_CODE_CHOOSE = 999;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a result other than RESULT_OK and leaves the chosen pictures
        // unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            // 使用Matisse选择出来的图片结果集
            mAddCommentView.setPicData(mSelected);
        }
    }

    /**
     * Picture URIs as strings, handed to UploadManager. It is rebuilt on each send that has
     * pictures.
     */
    private ArrayList<String> filePath;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadEvent(UpLoadEvent.OnUpLoadedSuccess upLoadSuccess) {
        if (upLoadSuccess == null) return;
        // Upload events are broadcast, so only events typed for a big-place comment are handled
        // here.
        if (upLoadSuccess.getType() != UpLoadEvent.TYPE_COMMENT_PLACE_BIG)
            return;

        // A success event with no URLs is treated like a failure. Otherwise the comment is posted
        // with the text and parent id stored by onSendComment plus the uploaded URLs.
        if (upLoadSuccess.getUrls() != null && upLoadSuccess.getUrls().size() > 0) {
            mBigPlaceDetailsPresenter.comment(placeId, commentId, comment, upLoadSuccess.getUrls());
        } else {
            onUploadError();
        }
    }

    public void onUploadError() {
        dismissProgressDialog();
        toast("上传失败，请检查网络后重试。");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpLoadEvent.OnUpLoadedFail uploadFail) {
        if (uploadFail.getType() != UpLoadEvent.TYPE_COMMENT_PLACE_BIG) return;
        dismissProgressDialog();
        toast("上传图片失败！");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onComment(CommentEvent.OnComment comment) {
        // Only comments whose target type is 2 and whose target id equals placeId are applied. The
        // new comment goes to the front and the total grows by one. The last list position is
        // refreshed because the comment block is appended last.
        if (comment.getComment() != null && mDetailComments != null && comment.getComment().getTargetType() == 2 && String.valueOf(comment.getComment().getTargetId()).equals(placeId)) {
            mDetailComments.getComments().add(0, comment.getComment());
            mDetailComments.setTotal(mDetailComments.getTotal() + 1);
            mRecyclerAdapter.notifyItemChanged(list.size() - 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onComment(CommentEvent.OnDeleteComment deleteComment) {
        // The comment is looked for first among the visible comments, then in the cache. If it is
        // found in neither, nothing changes. A hit in the cache only lowers the total and
        // refreshes.
        if (deleteComment.getComment() != null && mDetailComments != null) {
            boolean isDeleteFromComments = false;
            for (int j = 0; j < mDetailComments.getComments().size(); j++) {
                if (mDetailComments.getComments().get(j).getId() == deleteComment.getComment().getId()) {
                    mDetailComments.getComments().remove(j);
                    isDeleteFromComments = true;
                    break;
                }
            }
            if (!isDeleteFromComments) {
                for (int i = 0; i < mCacheComments.size(); i++) {
                    if (mCacheComments.get(i).getId() == deleteComment.getComment().getId()) {
                        mCacheComments.remove(i);
                        mDetailComments.setTotal(mDetailComments.getTotal() - 1);
                        mRecyclerAdapter.notifyItemChanged(list.size() - 1, mDetailComments);
                        return;
                    }
                }
                return;
            } else {
                mDetailComments.setTotal(mDetailComments.getTotal() - 1);
            }
            // Tops the visible block back up from the cache head. Example: 3 visible and 2 cached;
            // after one visible delete, 2 remain, cache[0] is appended, and 3 are visible with 1
            // cached.
            if (mDetailComments.getComments().size() < 3 && mCacheComments.size() > 0) {
                mDetailComments.getComments().add(mCacheComments.get(0));
                mCacheComments.remove(0);
            }
            mRecyclerAdapter.notifyItemChanged(list.size() - 1, mDetailComments);
        }
    }

    @Override
    public void onLoadedData(PlaceDetailModel model) {
        // Loading tips are hidden even for a null model, so the screen does not stay in the
        // loading state.
        LoadingTips.hideLoading(mRecyclerView);
        if (model == null) {
            return;
        }
        if (model.getPlace() != null) {
            mPlaceDetailModel = model;
            // Multi-movie layout: a Maps header, then for each asses entry a PlaceCategory flagged
            // true. For each scene that has details, a PlaceCategoryMovie row follows, then that
            // scene's detail rows.
            if (movieId.equals("-1")) {
                mTitleBar.setTitleTxt(StringUtils.isEmpty(model.getPlace().getCname())? model.getPlace().getEname(): model.getPlace().getCname());
                list.add(new Maps(model.getPlace().getAsses(), model.getPlace().getCname(), model.getPlace().getEname(), model.getPlace().getStaticMapUrlAsses()));
                // With no asses entries the method returns here, after the title is set and Maps
                // is appended.
                if (model.getPlace().getAsses() == null || model.getPlace().getAsses().size() <= 0) {
                    return;
                }
                for (int i = 0; i < model.getPlace().getAsses().size(); i++) {
                    AssesEntity asses = model.getPlace().getAsses().get(i);
                    list.add(new PlaceCategory(asses.getOrderNo(), asses.getCname(), asses.getEname(), asses.getId() + "", true));
                    if (asses.getScenes() != null) {
                        for (int j = 0; j < asses.getScenes().size(); j++) {
                            if (asses.getScenes().get(j).getDetails() != null) {
                                list.add(new PlaceCategoryMovie(asses.getScenes().get(j).getMovieCname(),asses.getScenes().get(j).getMovieEname(), asses.getScenes().get(j).getMovieId() + "", asses.getScenes().get(j).getCoverPath()));
                                for (int k = 0; k < asses.getScenes().get(j).getDetails().size(); k++) {
                                    ScenesDetail detail = new ScenesDetail(asses.getScenes().get(j).getDetails().get(k));
                                    // A detail's aspect comes from the image info whose id equals
                                    // the picPath of the detail's first still, as width divided by
                                    // height. Details without stills keep their default aspect.
                                    if (model.getImgInfos() != null && detail.getDetailsEntity().getStills() != null && detail.getDetailsEntity().getStills().size() > 0) {
                                        for (int x = 0; x < model.getImgInfos().size(); x++) {
                                            if (model.getImgInfos().get(x).getId().equals(detail.getDetailsEntity().getStills().get(0).getPicPath())) {
                                                detail.setAspect(model.getImgInfos().get(x).getWidth() / model.getImgInfos().get(x).getHeight());
                                            }
                                        }
                                    }
                                    // top and last mark the first and last detail of each group.
                                    // Example: 3 details give top, neither, last; a single detail
                                    // is both top and last.
                                    if (k == 0) {
                                        detail.setTop(true);
                                    } else {
                                        detail.setTop(false);
                                    }
                                    if (k == asses.getScenes().get(j).getDetails().size() - 1) {
                                        detail.setLast(true);
                                    } else {
                                        detail.setLast(false);
                                    }
                                    list.add(detail);
                                }
                            }
                        }
                    }
                }
            } else {
                // Full single-movie layout: PlaceInfo, PlaceMaps, MovieMap, then a category row
                // and detail rows for each scene, and OtherMovie only when other movies exist.
                if (isFromMovie) {
                    list.add(new PlaceInfo(model.getPlace().getCoverPath(), model.getPlace().getMapPath(), model.getPlace().getCname(), model.getPlace().getEname(), model.getPlace().getCaddress(), model.getPlace().getEaddress(), model.getPlace().getCategories(), model.getPlace().getPhone(), model.getPlace().getDisparkRemark(), model.getPlace().getDispark(), model.getPlace().getLevel0Id() + "", model.getPlace().getLevel0Cname(), model.getPlace().getLevel1Id() + "", model.getPlace().getLevel1Cname(), model.getPlace().getLevel2Id() + "", model.getPlace().getLevel2Cname(), model.getPlace().getLevel3Id() + "", model.getPlace().getLevel3Cname(), model.getPlace().getAreaId() + "", model.getPlace().getAreaCname(), model.getPlace().getAssedCname(), model.getPlace().getAssedEname(), model.getPlace().getLat(), model.getPlace().getLng()));
                    list.add(new PlaceMaps(new LatLng(model.getPlace().getLat(), model.getPlace().getLng()), model.getPlace().getSatellitePath(), model.getPlace().getSatelliteDesc(), model.getPlace().getTips(), model.getPlace().getDescription(), "", model.getPlace().getRealGraphics(), new LatLng(model.getPlace().getLat(), model.getPlace().getLng()), "", model.getPlace().getCname(), model.getPlace().getEname(), model.getPlace().getStaticMapUrl()));
                    list.add(new MovieMap(new LatLng(model.getPlace().getLat(), model.getPlace().getLng()), model.getPlace().getMovie(), model.getPlace().getScenes(), model.getPlace().getCname(), model.getPlace().getEname(), model.getPlace().getStaticMapUrlScene()));
                    if (model.getPlace().getScenes() != null && model.getPlace().getScenes().size() > 0) {
                        for (int i = 0; i < model.getPlace().getScenes().size(); i++) {
                            ScenesEntity scene = model.getPlace().getScenes().get(i);
                            list.add(new PlaceCategory(scene.getOrderNo(), scene.getCname(), scene.getEname(), scene.getId() + ""));

                            if (scene.getDetails() != null) {
                                for (int j = 0; j < scene.getDetails().size(); j++) {
                                    ScenesDetail detail = new ScenesDetail(scene.getDetails().get(j));
                                    if (model.getImgInfos() != null && detail.getDetailsEntity().getStills() != null && detail.getDetailsEntity().getStills().size() > 0) {
                                        for (int x = 0; x < model.getImgInfos().size(); x++) {
                                            if (model.getImgInfos().get(x).getId().equals(detail.getDetailsEntity().getStills().get(0).getPicPath())) {
                                                detail.setAspect(model.getImgInfos().get(x).getWidth() / model.getImgInfos().get(x).getHeight());
                                            }
                                        }

                                    }
                                    if (j == 0) {
                                        detail.setTop(true);
                                    } else {
                                        detail.setTop(false);
                                    }
                                    if (j == scene.getDetails().size() - 1) {
                                        detail.setLast(true);
                                    } else {
                                        detail.setLast(false);
                                    }
                                    list.add(detail);
                                }
                            }

                        }
                    }
                    if (model.getPlace().getMovies() != null && model.getPlace().getMovies().size() > 0) {
                        list.add(new OtherMovie(model.getPlace().getScenes(),model.getPlace().getId() + "", model.getPlace().getCname(), model.getPlace().getMovies()));
                    }
                    // This branch displays and returns early because it starts the chain: nearby
                    // places (5 per page) are requested now, and onLoadNearby then requests
                    // comments. No other branch here requests them.
                    mRecyclerAdapter.display(list);
                    mBigPlaceDetailsPresenter.getPlaceNearby(model.getPlace().getId() + "", 5, page);
                    return;
                } else {
                    // Short single-movie layout: the title is set at once, and the map item
                    // receives the coordinates of every detail in every scene. Scenes without
                    // details add no points.
                    mTitleBar.setTitleTxt(StringUtils.isEmpty(model.getPlace().getCname())? model.getPlace().getEname(): model.getPlace().getCname());
                    ArrayList<LatLng> latLngs = new ArrayList<>();
                    if (model.getPlace().getScenes() != null && model.getPlace().getScenes().size() > 0) {
                        for (int i = 0; i < model.getPlace().getScenes().size(); i++) {
                            ScenesEntity scene = model.getPlace().getScenes().get(i);
                            if (scene.getDetails() != null && scene.getDetails().size() > 0) {
                                for (int j = 0; j < scene.getDetails().size(); j++) {
                                    latLngs.add(new LatLng(scene.getDetails().get(j).getLat(), scene.getDetails().get(j).getLng()));
                                }
                            }
                        }
                    }
                    list.add(new MovieInfoMap(new LatLng(model.getPlace().getLat(), model.getPlace().getLng()), model.getPlace().getMovie(), latLngs, model.getPlace().getScenes(), model.getPlace().getCname(), model.getPlace().getEname(), model.getPlace().getStaticMapUrlScene()));
                    if (model.getPlace().getScenes() != null && model.getPlace().getScenes().size() > 0) {
                        for (int i = 0; i < model.getPlace().getScenes().size(); i++) {
                            ScenesEntity scene = model.getPlace().getScenes().get(i);
                            list.add(new PlaceCategory(scene.getOrderNo(), scene.getCname(), scene.getEname(), scene.getId() + ""));

                            if (scene.getDetails() != null) {
                                for (int j = 0; j < scene.getDetails().size(); j++) {
                                    ScenesDetail detail = new ScenesDetail(scene.getDetails().get(j));
                                    if (model.getImgInfos() != null && detail.getDetailsEntity().getStills() != null && detail.getDetailsEntity().getStills().size() > 0) {
                                        for (int x = 0; x < model.getImgInfos().size(); x++) {
                                            if (model.getImgInfos().get(x).getId().equals(detail.getDetailsEntity().getStills().get(0).getPicPath())) {
                                                detail.setAspect(model.getImgInfos().get(x).getWidth() / model.getImgInfos().get(x).getHeight());
                                            }
                                        }
                                    }
                                    if (j == 0) {
                                        detail.setTop(true);
                                    } else {
                                        detail.setTop(false);
                                    }
                                    if (j == scene.getDetails().size() - 1) {
                                        detail.setLast(true);
                                    } else {
                                        detail.setLast(false);
                                    }
                                    list.add(detail);
                                }
                            }

                        }
                    }
                }
            }
            // Shared display for the multi-movie and short single-movie layouts.
            mRecyclerAdapter.display(list);
        }
    }

    @Override
    public void onLoadedComments(CommentsModel model) {
        if (model == null) {
            return;
        }
        // Splits the loaded page in place: the first three stay in the model's list and the rest
        // move to mCacheComments.
        List<Comment> comments = model.getList();
        if (comments.size() > 3) {
            // Walking from the end down to index 3 collects the cache backwards. Example: c0..c4
            // gives the cache [c4, c3] and leaves [c0, c1, c2]. The reverse below restores [c3,
            // c4].
            for (int i = comments.size() - 1; i > 0; i--) {
                if (i >= 3) {
                    mCacheComments.add(comments.get(i));
                    comments.remove(i);
                }
            }
        }
        Collections.reverse(mCacheComments);
        mDetailComments = new DetailComments(comments, model.getTotal());
        // Appended last, which the notifyItemChanged(list.size() - 1) calls elsewhere rely on.
        list.add(mDetailComments);
        mRecyclerAdapter.display(list);
    }

    @Override
    public void onLoadNearby(PlaceNearbyModel model) {
        // The nearby block is added only when places came back. It is pushed to the adapter with
        // add, not by redisplaying the whole list.
        if (model != null && model.getPlaces() != null) {
            PlaceNearby nearby = new PlaceNearby(model.getPlaces(), new LatLng(mPlaceDetailModel.getPlace().getLat(), mPlaceDetailModel.getPlace().getLng()), mPlaceDetailModel.getPlace().getId() + "", model.getStaticMapUrlNear());
            list.add(nearby);
            mRecyclerAdapter.add(nearby);
        }
        // Comments are requested whether or not nearby data arrived, so an empty nearby result
        // does not stop the chain. Page 0 is the first page.
        mBigPlaceDetailsPresenter.getPlaceComments(placeId, 0);
    }

    @Override
    public void onError(Errors error) {
        LoadingTips.hideLoading(mRecyclerView);
        toastError(error);
        // Any failure, whether loading, favoriting or commenting, clears both the loading tips and
        // a progress dialog, since this handler cannot tell which request failed.
        dismissProgressDialog();
    }

    @Override
    public void onFavorited(FavoriteModel.Favorite favorite) {
        // A non-null favorite means the place was just favorited, and storing its id makes the
        // next menu open show it as favorited. A null favorite means it was removed, and the id is
        // cleared.
        if (favorite != null) {
            mPlaceDetailModel.setFavoriteId(favorite.getId() + "");
            SweetAlertDialog dialog = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
            dialog.setContentText(getString(R.string.collection_success));
            dialog.setCustomImage(R.mipmap.icon_dialog_collection);
            dialog.setTitleText("  ");
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();

            // Each confirmation closes itself after 1500 ms, posted on the title bar's message
            // queue.
            mTitleBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                }
            }, 1500);
        } else {
            mPlaceDetailModel.setFavoriteId(null);
            SweetAlertDialog dialog = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
            dialog.setContentText(getString(R.string.uncollection_success));
            dialog.setCustomImage(R.mipmap.icon_dialog_collection);
            dialog.setTitleText("  ");
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();

            mTitleBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                }
            }, 1500);
        }
    }

    @Override
    public void addPicture() {
        BigPlaceDetailsActivityPermissionsDispatcher.upDataImageWithPermissionCheck(this);
    }

    /**
     * The picker's limit is what is left of nine. Example: with 4 pictures already chosen, 5 more
     * can be picked. The result returns to onActivityResult under REQUEST_CODE_CHOOSE.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void upDataImage() {
// 进入相册
        Matisse.from(BigPlaceDetailsActivity.this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(9 - mAddCommentView.getSelectCount())
                .capture(false)
                .captureStrategy(new com.zhihu.matisse.internal.entity.CaptureStrategy(true, "com.example.xx.fileprovider"))
                .imageEngine(new GlideImageLoader())
                .forResult(REQUEST_CODE_CHOOSE);
    }


    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void upDataImageDenied() {
        Toast.makeText(this, "不能读取本地图片，请打开图片读取权限", Toast.LENGTH_SHORT).show();

    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void upDataImageNeverAskAgain() {
        Toast.makeText(this, "权限被拒绝！不再询问,请到设置-应用-片场 开启", Toast.LENGTH_SHORT).show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the presenter and unregistering from the bus stop late callbacks and events
        // from reaching a destroyed screen.
        mBigPlaceDetailsPresenter.detachView();
        EventBus.getDefault().unregister(this);
        if (movieId.equals("-1")) {
            TalkingDataSDK.onPageEnd(mContext, "大地点多电影页");
        } else {
            if (isFromMovie) {
                TalkingDataSDK.onPageEnd(mContext, "大地点单电影-全页");
            } else {
                TalkingDataSDK.onPageEnd(mContext, "大地点单电影-简页");
            }
        }
    }

    @Override
    public void onSendComment(String pid, String comment) {
        // Stored before validation and before any upload, because onUploadEvent reads these fields
        // when the upload finishes.
        this.commentId = pid;
        this.comment = comment;
        // Sending is allowed for non-blank text of at least 15 characters, or whenever the view
        // reports it can send. Example: 10 characters with isCanSend false shows the too-short
        // message instead.
        if ((!comment.trim().equals("") && comment.length() >= 15) || mAddCommentView.isCanSend()) {
            List<Uri> filePath = mAddCommentView.getPicData();
            // A path list left from an earlier send is cleared, so old pictures are not uploaded
            // again with a text-only comment.
            if (this.filePath != null) {
                this.filePath.clear();
            }
            if (filePath != null && filePath.size() > 0) {
                this.filePath = new ArrayList<>();
                for (int i = 0; i < filePath.size() - 1; i++) {
                    BigPlaceDetailsActivity.this.filePath.add(filePath.get(i).toString());
                }
            }
            // With pictures, a progress dialog covers the upload and the comment is posted later
            // from onUploadEvent. Without pictures, it is posted now with an empty picture list.
            if (this.filePath != null && this.filePath.size() > 0) {
                showProgressDialog("图片上传中...");
                UploadManager.getInstance().startUpload(mContext, BigPlaceDetailsActivity.this.filePath, UpLoadEvent.TYPE_COMMENT_PLACE_BIG);
            } else {
                mBigPlaceDetailsPresenter.comment(placeId, pid, comment, new ArrayList<String>());
            }
        } else {
            toastTxt.setText(R.string.toast_lessthen_15);
            mToastAnimaUtil.hideTips(toastTxt);
        }
    }

    @Override
    public void onCommentClick(String pid, String commentAuthorUserName, String content) {
        // Turns the input into a reply: the parent id goes to the view, and the parent text and
        // author are kept for the local copy built in onCommentSuccess.
        mAddCommentView.setPid(pid);
        mAddCommentView.setHintText(getString(R.string.reply) + commentAuthorUserName + ":", true);
        this.pComment = content;
        this.pUsername = commentAuthorUserName;
        mAddCommentView.focus();
    }

    @Override
    public void onCommentSuccess(CommentResponseModel model) {
        dismissProgressDialog();
        // The server response lacks the author's display data, so the username and avatar come
        // from the current session. Replies get a parent comment built from the stored pComment
        // and pUsername.
        if (model != null && mDetailComments != null) {
            Comment comment = new Comment();
            comment.setPid(model.getPid());
            comment.setUid(model.getUid());
            comment.setId(model.getId());
            comment.setUsername(UserSession.getInstance().getUser().getUsername());
            comment.setHeadPath(UserSession.getInstance().getUser().getHeadPath());
            comment.setComment(model.getComment());
            comment.setRateeUid(model.getRateeUid());
            comment.setTargetId(model.getTargetId());
            comment.setTargetType(model.getTargetType());
            comment.setCreateTime(model.getCreateTime());
            if (model.getPics() != null && model.getPics().size() > 0)
                comment.setPics(model.getPics());
            if (model.getPid() != null) {
                comment.setRateeUsername(pUsername);
                comment.setRateeUid(model.getRateeUid());
                Comment pcomment = new Comment();
                pcomment.setComment(pComment);
                pcomment.setUsername(pUsername);
                comment.setPcomment(pcomment);
            }
            // The new comment goes to the front of the visible block and the total grows by one,
            // so the list shows it without reloading comments.
            mDetailComments.getComments().add(0, comment);
            mDetailComments.setTotal(mDetailComments.getTotal() + 1);
            mRecyclerAdapter.display(list);
        }
        // The input is reset to a top-level comment even when the model is null, so a later send
        // is not treated as a reply.
        mAddCommentView.setPid("");
        mAddCommentView.setCommentText("");
        mAddCommentView.setHintText(getString(R.string.i_want_comment), false);
        mAddCommentView.clearPicData();
    }

    @Override
    public void onMoreCommentClick() {
        if (mDetailComments != null) {
            // Type 2 matches the target type filtered for in onComment, and the total tells the
            // full list how many comments exist.
            mNavigator.openAllComments(this, placeId, 2, mDetailComments.getTotal());
        }
    }

    @Override
    public void onDeleteComment(int position, String commentId) {
        if (mDetailComments == null) return;
        SweetAlertDialog dialog = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        dialog.setContentText(getString(R.string.sure_delete_comment));
        // The buttons are swapped: the cancel button is labelled delete and carries the delete
        // action, while the confirm button only closes the dialog.
        dialog.setCancelText(getString(R.string.delete));
        dialog.setConfirmText(getString(R.string.cancel));
        dialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // position indexes the visible comments. The local list is updated and refilled
                // from the cache before the server delete is sent, so the screen does not wait for
                // the response.
                mDetailComments.getComments().remove(position);
                mDetailComments.setTotal(mDetailComments.getTotal() - 1);
                if (mDetailComments.getComments().size() < 3 && mCacheComments.size() > 0) {
                    mDetailComments.getComments().add(mCacheComments.get(0));
                    mCacheComments.remove(0);
                }
                mRecyclerAdapter.notifyItemChanged(list.size() - 1, mDetailComments);
                mBigPlaceDetailsPresenter.deleteComment(commentId);
                dialog.dismiss();
            }
        });
        dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets the generated dispatcher call upDataImage on grant, or the denied and
        // never-ask handlers otherwise.
        BigPlaceDetailsActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides a keyboard left open by the comment input, for example after returning from the
        // picture picker or login.
        KeyboardUtils.hideKeyboard(this);
    }
}
