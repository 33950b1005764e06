/*
 * Shows the detail screen for one place as a single vertical list of row models, along with a
 * comment input bar, a share and favorite popup, and a title that fades in on scroll. Loading runs
 * as a chain. onPostCreate asks the presenter for details. onLoadDetail fills the list according
 * to the place's assType and requests nearby places. onLoadNearby appends those and requests
 * comments. onLoadedComments appends the comment block, so that block becomes the last row. Later
 * edits to that block, whether from this screen or from EventBus comment events, refresh the last
 * adapter position and refill the shown comments from a local overflow cache. Comments with
 * pictures are uploaded first, and the upload result event sends the actual comment request.
 */
package cc.valtetix.app.module.place;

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

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.valtetix.app.R;
import cc.valtetix.app.common.tips.LoadingTips;
import cc.valtetix.app.image.UserSession;
import cc.valtetix.app.service.UploadManager;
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
import cc.valtetix.app.data.model.place.LatLng;
import cc.valtetix.app.data.model.place.MovieEntity;
import cc.valtetix.app.data.model.place.PlaceDetailModel;
import cc.valtetix.app.data.model.place.PlaceNearbyModel;
import cc.valtetix.app.data.model.place.ScenesEntity;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.article.model.DetailComments;
import cc.valtetix.app.module.article.operator.CommentOperator;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.place.model.MovieAbout;
import cc.valtetix.app.module.place.model.MovieInfo;
import cc.valtetix.app.module.place.model.OtherMovie;
import cc.valtetix.app.module.place.model.PlaceDistribution;
import cc.valtetix.app.module.place.model.PlaceInfo;
import cc.valtetix.app.module.place.model.PlaceMaps;
import cc.valtetix.app.module.place.model.PlaceNearby;
import cc.valtetix.app.module.place.model.RelatedBigPlace;
import cc.valtetix.app.module.place.model.ScenesDetail;
import cc.valtetix.app.module.place.operator.MovieAboutOperator;
import cc.valtetix.app.module.place.operator.MovieInfoOperator;
import cc.valtetix.app.module.place.operator.OtherMoviesOperator;
import cc.valtetix.app.module.place.operator.PlaceDistriOperator;
import cc.valtetix.app.module.place.operator.PlaceInfoOperator;
import cc.valtetix.app.module.place.operator.PlaceMapsOperator;
import cc.valtetix.app.module.place.operator.PlaceNearbyOperator;
import cc.valtetix.app.module.place.operator.RelatedBigPlaceOperator;
import cc.valtetix.app.module.place.operator.ScenesDetailsOperator;
import cc.valtetix.app.module.place.presenter.SubPlaceDetailsPresenter;
import cc.valtetix.app.module.place.view.SubPlaceDetailsView;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.SweetAlert.SweetAlertDialog;
import cc.valtetix.app.views.comment.AddCommentView;
import cc.valtetix.app.views.comment.CommentAdapter;
import cc.valtetix.app.views.flexibleRecycler.FlexibleRecyclerAdapter;
import cc.valtetix.app.views.flexibleViews.VerticalSlideRecyclerView;
import cc.valtetix.app.views.LoadingDialog;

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

/**
 * Acts as the presenter's view and as the listener for the title bar, share popup, comment input,
 * comment rows, route button and scene fold row. Each of those components calls back into this one
 * activity, which owns the shared row list.
 */
public final class SubPlaceDetailsActivity extends BaseActivity implements SubPlaceDetailsView,
        ValtetixTitleBar.OnTitleClickListener,
        LoadingDialog.MoreMenuListener,
        AddCommentView.OnSendCommentListener,
        CommentAdapter.OnCommentClickListener,
        PlaceInfoOperator.OnRouteClickListener,
        OtherMoviesOperator.OnFoldChangeListener {

    /**
     * The left image finishes the activity and the right image toggles the share popup. The title
     * text is set by onLoadDetail for assType 2 and otherwise by the scroll listener.
     */
    @BindView(R.id.title_bar)
    ValtetixTitleBar mTitleBar;

    /**
     * Holds every section row. Its accumulated vertical scroll offset is tracked in scrollY to
     * decide when the title appears.
     */
    @BindView(R.id.recyclerView)
    VerticalSlideRecyclerView mRecyclerView;

    /**
     * Holds the reply target pid, the typed text and the picked picture URIs between
     * onCommentClick, onActivityResult and onSendComment. It is reset after a successful comment.
     */
    @BindView(R.id.addCommentView)
    AddCommentView mAddCommentView;

    /**
     * Shows the inline tip when a comment is rejected as too short. It is animated through
     * mToastAnimaUtil.
     */
    @BindView(R.id.toast_txt)
    FontTextView toastTxt;

    /**
     * Injected in onCreate through activityComponent, attached in onPostCreate and detached in
     * onDestroy. Every load, comment, delete and favorite request goes through it.
     */
    @Inject
    SubPlaceDetailsPresenter mSubPlacePresenter;

    /**
     * Read from the intent in onCreate. Used for every presenter request, for matching incoming
     * comment events, for favoriting and for the all-comments screen.
     */
    private String placeId;

    /**
     * Drop-down menu for sharing and favoriting. Its share data is set once, the first time the
     * right image is tapped.
     */
    private LoadingDialog sharePopup;

    /**
     * Kept as a field because the scroll listener asks it for the info row's title height.
     */
    private PlaceInfoOperator placeInfoOperator;

    private FlexibleRecyclerAdapter mRecyclerAdapter;
    /**
     * The rows in screen order. The fold code, the nearby step and the comment handlers index into
     * it by position, so the order rows are added in matters.
     */
    private ArrayList<Object> list = new ArrayList<>();
    /**
     * Kept so onUnFold can scroll back to the fold row after removing the expanded rows.
     */
    private LinearLayoutManager linearLayoutManager;

    /**
     * Built once in onRightImgClick and reused on later taps, so it reflects the place data at the
     * first tap.
     */
    private ShareData mShareData;
    /**
     * The comment block row in the list. It stays null until comments load, and each comment
     * handler checks it before changing anything.
     */
    private DetailComments mDetailComments;

    /**
     * Stays null until onLoadDetail receives a place. onCollection and onFold read it without a
     * null check, so they depend on the detail load having completed.
     */
    private PlaceDetailModel mPlaceDetailModel;

    /**
     * Starts as the intent's type, or -1 when absent, and is replaced by the loaded place's
     * assType. It picks the analytics page label in onCreate, onPause and onDestroy.
     */
    private int type;
    /**
     * Optional. When non-empty, the assType 2 and 3 pages expand only one scene up front and offer
     * the remaining scenes through the fold row.
     */
    private String movieId;

    /**
     * Passed as the page argument of the nearby requests. It is never changed in this class, so
     * those requests always ask for page 0.
     */
    private int page = 0;
    private TipsAnimator mToastAnimaUtil;

    /**
     * Uses the same extra keys that onCreate reads. A caller that leaves out the type ends up with
     * -1, which matches no analytics label.
     */
    public static void start(Activity activity, String placeId, int type, String movieId) {
        Intent intent = new Intent(activity, SubPlaceDetailsActivity.class);
        intent.putExtra("placeId", placeId);
        intent.putExtra("type", type);
        intent.putExtra("movieId", movieId);
        activity.startActivity(intent);
    }

    /**
     * Sets up injection, view binding and EventBus registration before anything else, because
     * callbacks use the bound views and subscriber methods. The detail request waits for
     * onPostCreate, so the list and adapter built here already exist when the response arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_sub_place_details);
        ButterKnife.bind(this);

        // Paired with the unregister in onDestroy. Without this call, the comment and upload
        // events handled below would never reach this screen.
        EventBus.getDefault().register(this);

        // Deep links set the flag and carry the place id under "id", while normal starts use the
        // "placeId" extra written by start. The flag being true implies the extras bundle exists.
        if (getIntent().getBooleanExtra("is_deep_link_flag", false)) {
            placeId = getIntent().getExtras().getString("id");
        } else {
            placeId = getIntent().getStringExtra("placeId");
        }

        // A missing type gives -1, which falls through the switch below, so no page-begin event is
        // sent.
        type = getIntent().getIntExtra("type", -1);
        movieId = getIntent().getStringExtra("movieId");
        // Begins the analytics page whose label matches the type. onPause and onDestroy end a page
        // through an identical switch, using type as it stands at that moment.
        switch (type) {
            case 0:
                TalkingDataSDK.onPageBegin(this, "无关地点详情页");
                break;
            case 1:
                TalkingDataSDK.onPageBegin(this, "大地点首页");
                break;
            case 2:
                TalkingDataSDK.onPageBegin(this, "子地点详情页");
                break;
            case 3:
                TalkingDataSDK.onPageBegin(this, "小地点详情页");
                break;
        }

        mTitleBar.setLeftImg(R.mipmap.backbtn);
        mTitleBar.setRightImg(R.mipmap.moredot);
        mTitleBar.setOnTitleClickListener(this);
        // The popup reports its menu actions back here, for example favoriting through
        // onCollection.
        sharePopup = new LoadingDialog(this);
        sharePopup.setMoreMenuListener(this);

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The info operator also receives this activity as its route listener, so a route tap
        // lands in onRouteClick.
        placeInfoOperator = new PlaceInfoOperator(this, mNavigator, this);
        // All row operators are handed to the adapter up front. The list starts empty, and rows
        // are added as each load step returns.
        mRecyclerAdapter = new FlexibleRecyclerAdapter(
                placeInfoOperator,
                new PlaceMapsOperator(this, mNavigator),
                new MovieInfoOperator(this, mNavigator),
                new ScenesDetailsOperator(this, mNavigator),
                new PlaceNearbyOperator(this, mNavigator),
                new PlaceDistriOperator(this, mNavigator),
                new OtherMoviesOperator(this, mNavigator, this),
                new MovieAboutOperator(this, mNavigator),
                new CommentOperator(this, mNavigator, this),
                new RelatedBigPlaceOperator(mContext, mNavigator)
        );
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Displays the still-empty list so the loading tip has a list to sit on until the first
        // response.
        mRecyclerAdapter.display(list);
        mRecyclerView.scrollTo(0, 0);

        // Adds each dy to scrollY. Once the total passes the info row's title height plus 10 px,
        // the title shows the place's cname, or its ename when cname is empty. For example, with a
        // title height of 200, the title appears after 211 px of scrolling and clears again once
        // the offset falls back to 210 or less.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollY += dy;
                if (SubPlaceDetailsActivity.this.scrollY > placeInfoOperator.getTitleHeight() + 10) {
                    // Before the details load there is no name to show, so the title stays empty
                    // even past the threshold.
                    if (mPlaceDetailModel != null) {
                        mTitleBar.setTitleTxt(StringUtils.isEmpty(mPlaceDetailModel.getPlace().getCname()) ? mPlaceDetailModel.getPlace().getEname() : mPlaceDetailModel.getPlace().getCname());
                        // showedAnim keeps the fade to once per downward crossing. It is cleared
                        // in the else branch, so scrolling back up and down again fades the title
                        // in again.
                        if (!showedAnim) {
                            mTitleBar.fadeInTitle();
                        }
                        showedAnim = true;
                    }
                } else {
                    showedAnim = false;
                    mTitleBar.setTitleTxt("");
                }
            }
        });

        mAddCommentView.setOnSendCommentListener(this);

        mToastAnimaUtil = new TipsAnimator(this);

        // Stays visible until onLoadDetail or onError hides it.
        LoadingTips.showLoading(mRecyclerView);
    }

    void upDataImageNeverAskAgain() {
        Toast.makeText(this, "权限被拒绝！不再询问,请到设置-应用-片场 开启", Toast.LENGTH_SHORT).show();
    }

    void upDataImageDenied() {
        Toast.makeText(this, "不能读取本地图片，请打开图片读取权限", Toast.LENGTH_SHORT).show();
    }

    /**
     * Scroll state used only by the listener above. scrollY is a running sum of dy values since
     * the list was created, not a position read from the layout.
     */
    private boolean showedAnim;
    private int scrollY;

    /**
     * Called by the presenter when a request needs a signed-in user. It opens the login screen
     * without finishing this one.
     */
    @Override
    public void shouldSignIn() {
        mNavigator.openLogin(this, false);
    }

    /**
     * Hides the loading tip, shows the error and closes any progress dialog left open by a picture
     * upload or comment send.
     */
    @Override
    public void onError(Errors errors) {
        LoadingTips.hideLoading(mRecyclerView);

        toastError(errors);
        dismissProgressDialog();
    }

    /**
     * Every recognised assType starts with an info row and a maps row. Type 1 adds movie and
     * distribution rows, type 2 adds a related big place row and scene rows, and type 3 adds scene
     * rows. A null place, or an assType outside 0 to 3, adds nothing and requests nothing further,
     * so nearby places and comments are never loaded.
     */
    @Override
    public void onLoadDetail(PlaceDetailModel placeDetail) {
        LoadingTips.hideLoading(mRecyclerView);

        if (placeDetail.getPlace() != null) {

            mPlaceDetailModel = placeDetail;
            // Overwrites the intent's type with the loaded assType, so the page-end calls in
            // onPause and onDestroy use the loaded value.
            type = mPlaceDetailModel.getPlace().getAssType();
            switch (placeDetail.getPlace().getAssType()) {
                // Type 0 shows only the info and maps rows. Its maps row gets an empty id and
                // carries the rmmDesc.
                case 0:
                    //无关地点
                    list.add(new PlaceInfo(placeDetail.getPlace().getCoverPath(),
                            placeDetail.getPlace().getMapPath(),
                            placeDetail.getPlace().getCname(),
                            placeDetail.getPlace().getEname(),
                            placeDetail.getPlace().getCaddress(),
                            placeDetail.getPlace().getEaddress(),
                            placeDetail.getPlace().getCategories(),
                            placeDetail.getPlace().getPhone(),
                            placeDetail.getPlace().getDisparkRemark(),
                             placeDetail.getPlace().getDispark(),
                            placeDetail.getPlace().getLevel0Id() + "",
                            placeDetail.getPlace().getLevel0Cname(),
                            placeDetail.getPlace().getLevel1Id() + "",
                            placeDetail.getPlace().getLevel1Cname() + "",
                            placeDetail.getPlace().getLevel2Id() + "",
                            placeDetail.getPlace().getLevel2Cname() + "",
                            placeDetail.getPlace().getLevel3Id() + "",
                            placeDetail.getPlace().getLevel3Cname(),
                            placeDetail.getPlace().getAreaId() + "",
                            placeDetail.getPlace().getAreaCname(),
                            placeDetail.getPlace().getAssedCname(),
                            placeDetail.getPlace().getAssedEname(),
                            placeDetail.getPlace().getLat(),
                            placeDetail.getPlace().getLng()
                    ));
                    list.add(new PlaceMaps(new LatLng(placeDetail.getPlace().getLat(),
                            placeDetail.getPlace().getLng()),
                            placeDetail.getPlace().getSatellitePath(),
                            placeDetail.getPlace().getSatelliteDesc(),
                            placeDetail.getPlace().getTips(),
                            placeDetail.getPlace().getDescription(),
                            "",
                            placeDetail.getPlace().getRealGraphics(),
                            new LatLng(placeDetail.getPlace().getLat(), placeDetail.getPlace().getLng()),
                            placeDetail.getPlace().getRmmDesc(), placeDetail.getPlace().getCname(), placeDetail.getPlace().getEname(), placeDetail.getPlace().getStaticMapUrl(),
                            placeDetail.getImgInfos()));
                    mRecyclerAdapter.display(list);
                    // The presenter answers through onLoadNearby, which continues the chain to
                    // comments. 5 and page are passed through as that request's arguments.
                    mSubPlacePresenter.getPlaceNearby(placeDetail.getPlace().getId() + "", 5, page);
                    break;
                // Type 1 adds movie and distribution rows when the place lists them.
                case 1:
                    //大地点
                    list.add(new PlaceInfo(placeDetail.getPlace().getCoverPath(),
                            placeDetail.getPlace().getMapPath(),
                            placeDetail.getPlace().getCname(),
                            placeDetail.getPlace().getEname(),
                            placeDetail.getPlace().getCaddress(),
                            placeDetail.getPlace().getEaddress(),
                            placeDetail.getPlace().getCategories(),
                            placeDetail.getPlace().getPhone(),
                            placeDetail.getPlace().getDisparkRemark(),
                            placeDetail.getPlace().getDispark(),
                            placeDetail.getPlace().getLevel0Id() + "",
                            placeDetail.getPlace().getLevel0Cname(),
                            placeDetail.getPlace().getLevel1Id() + "",
                            placeDetail.getPlace().getLevel1Cname(),
                            placeDetail.getPlace().getLevel2Id() + "",
                            placeDetail.getPlace().getLevel2Cname(),
                            placeDetail.getPlace().getLevel3Id() + "",
                            placeDetail.getPlace().getLevel3Cname(),
                            placeDetail.getPlace().getAreaId() + "",
                            placeDetail.getPlace().getAreaCname(),
                            placeDetail.getPlace().getAssedCname(),
                            placeDetail.getPlace().getAssedEname(),
                            placeDetail.getPlace().getLat(),
                            placeDetail.getPlace().getLng()
                    ));
                    // Type 1 is the only type that passes placeId into the maps row. Its rmmDesc
                    // slot is left empty.
                    list.add(new PlaceMaps(new LatLng(placeDetail.getPlace().getLat(),
                            placeDetail.getPlace().getLng()),
                            placeDetail.getPlace().getSatellitePath(),
                            placeDetail.getPlace().getSatelliteDesc(),
                            placeDetail.getPlace().getTips(),
                            placeDetail.getPlace().getDescription(),
                            placeId,
                            placeDetail.getPlace().getRealGraphics(),
                            new LatLng(placeDetail.getPlace().getLat(), placeDetail.getPlace().getLng()),
                            "", placeDetail.getPlace().getCname(), placeDetail.getPlace().getEname(), placeDetail.getPlace().getStaticMapUrl(),
                            placeDetail.getImgInfos()));
                    // The movie row is added only for a non-empty movie list, so a place with no
                    // movies goes straight to the distribution row.
                    if (placeDetail.getPlace().getMovies() != null && placeDetail.getPlace().getMovies().size() > 0) {
                        MovieAbout movieAbout = new MovieAbout(placeDetail.getPlace().getMovies(), placeId);
                        list.add(movieAbout);
                    }
                    // The distribution row is centred on the place's own coordinates and lists its
                    // asses with the place's distribution map URL.
                    if (placeDetail.getPlace().getAsses() != null && placeDetail.getPlace().getAsses().size() > 0) {
                        PlaceDistribution placeDistribution = new PlaceDistribution(new LatLng(placeDetail.getPlace().getLat(),
                                placeDetail.getPlace().getLng()),
                                placeDetail.getPlace().getAsses(),
                                placeDetail.getPlace().getCname(),
                                placeDetail.getPlace().getEname(),
                                placeDetail.getPlace().getStaticMapUrlAss());
                        list.add(placeDistribution);
                    }
                    mRecyclerAdapter.display(list);
                    mSubPlacePresenter.getPlaceNearby(placeDetail.getPlace().getId() + "", 5, page);
                    break;
                // Type 2 sets the title right away as related name, a dash, then own name, each
                // falling back to ename when cname is empty. For example, related cname "X" with
                // an empty own cname and own ename "Y" gives "X-Y". Scrolling back above the
                // threshold clears this text.
                case 2:
                    //子地点 大、小地点
                    mTitleBar.setTitleTxt((StringUtils.isEmpty(placeDetail.getPlace().getAssedCname()) ? placeDetail.getPlace().getAssedEname() : placeDetail.getPlace().getAssedCname()) + "-" + (StringUtils.isEmpty(placeDetail.getPlace().getCname()) ? placeDetail.getPlace().getEname() : placeDetail.getPlace().getCname()));
                    list.add(new PlaceInfo(placeDetail.getPlace().getCoverPath(),
                            placeDetail.getPlace().getMapPath(),
                            placeDetail.getPlace().getCname(),
                            placeDetail.getPlace().getEname(),
                            placeDetail.getPlace().getCaddress(),
                            placeDetail.getPlace().getEaddress(),
                            placeDetail.getPlace().getCategories(),
                            placeDetail.getPlace().getPhone(),
                            placeDetail.getPlace().getDisparkRemark(),
                            placeDetail.getPlace().getDispark(),
                            placeDetail.getPlace().getLevel0Id() + "",
                            placeDetail.getPlace().getLevel0Cname(),
                            placeDetail.getPlace().getLevel1Id() + "",
                            placeDetail.getPlace().getLevel1Cname() + "",
                            placeDetail.getPlace().getLevel2Id() + "",
                            placeDetail.getPlace().getLevel2Cname() + "",
                            placeDetail.getPlace().getLevel3Id() + "",
                            placeDetail.getPlace().getLevel3Cname(),
                            placeDetail.getPlace().getAreaId() + "",
                            placeDetail.getPlace().getAreaCname(),
                            placeDetail.getPlace().getAssedCname(),
                            placeDetail.getPlace().getAssedEname(),
                            placeDetail.getPlace().getLat(),
                            placeDetail.getPlace().getLng()
                    ));

                    list.add(new PlaceMaps(new LatLng(placeDetail.getPlace().getLat(),
                            placeDetail.getPlace().getLng()),
                            placeDetail.getPlace().getSatellitePath(),
                            placeDetail.getPlace().getSatelliteDesc(),
                            placeDetail.getPlace().getTips(),
                            placeDetail.getPlace().getDescription(),
                            "",
                            placeDetail.getPlace().getRealGraphics(),
                            new LatLng(placeDetail.getPlace().getLat(), placeDetail.getPlace().getLng()),
                            "", placeDetail.getPlace().getCname(), placeDetail.getPlace().getEname(), placeDetail.getPlace().getStaticMapUrl(),
                            placeDetail.getImgInfos()));
                    // Links back to the related big place using its cname, cover and id as text.
                    list.add(new RelatedBigPlace(placeDetail.getPlace().getAssedCname(), placeDetail.getPlace().getAssedCoverPath(), placeDetail.getPlace().getAssedId() + ""));
                    // With a movie id, only scene 0 is expanded. Unlike type 3, no reordering
                    // happens here, so scene 0 is whichever scene the response lists first.
                    if (movieId != null && !movieId.equals("")) {

                        if (placeDetail.getPlace().getScenes() != null && placeDetail.getPlace().getScenes().size() > 0) {
                            ScenesEntity scenesEntity = placeDetail.getPlace().getScenes().get(0);
                            MovieInfo movieInfo = new MovieInfo(scenesEntity, placeDetail.getPlace().getCname(), placeDetail.getPlace().getEname(), placeDetail.getPlace().getStaticMapUrl());
                            // Collects the coordinates of every detail in the scene for the movie
                            // row's map. A scene without details gets an empty list.
                            ArrayList<LatLng> latLngs = new ArrayList<>();
                            if (scenesEntity.getDetails() != null && scenesEntity.getDetails().size() > 0) {
                                for (int j = 0; j < scenesEntity.getDetails().size(); j++) {
                                    latLngs.add(new LatLng(scenesEntity.getDetails().get(j).getLat(), scenesEntity.getDetails().get(j).getLng()));
                                }
                            }
                            movieInfo.setLatLngs(latLngs);
                            list.add(movieInfo);

                            // Adds one row per scene detail, directly after its movie row, in
                            // detail order.
                            if (scenesEntity.getDetails() != null && scenesEntity.getDetails().size() > 0) {
                                for (int j = 0; j < scenesEntity.getDetails().size(); j++) {
                                    ScenesDetail scenesDetail = new ScenesDetail(scenesEntity.getDetails().get(j));
                                    if (placeDetail.getImgInfos() != null) {
                                        scenesDetail.setImgInfos(placeDetail.getImgInfos());
                                    }
                                    // Finds the image info whose id equals the first still's
                                    // picPath and sets width divided by height as the aspect. The
                                    // loop never breaks, so the last match wins. With no match, or
                                    // no stills, setAspect is not called.
                                    if (placeDetail.getImgInfos() != null && scenesDetail.getDetailsEntity().getStills() != null && scenesDetail.getDetailsEntity().getStills().size() > 0) {
                                        for (int k = 0; k < placeDetail.getImgInfos().size(); k++) {
                                            if (placeDetail.getImgInfos().get(k).getId().equals(scenesDetail.getDetailsEntity().getStills().get(0).getPicPath())) {
                                                scenesDetail.setAspect(placeDetail.getImgInfos().get(k).getWidth() / placeDetail.getImgInfos().get(k).getHeight());
                                            }
                                        }
                                    }

                                    // Flags the first and last detail rows of each scene. A scene
                                    // with a single detail gets both flags.
                                    if (j == 0) {
                                        scenesDetail.setTop(true);
                                    } else {
                                        scenesDetail.setTop(false);
                                    }

                                    if (j == scenesEntity.getDetails().size() - 1) {
                                        scenesDetail.setLast(true);
                                    } else {
                                        scenesDetail.setLast(false);
                                    }
                                    list.add(scenesDetail);
                                }

                            }
                        }
                        // Saved for onFold, which inserts scenes 1 onward at addPosition.
                        // addPosition is the index the fold row takes just below, so expanded rows
                        // land above it. Both are recorded even with one or no scenes, in which
                        // case no fold row is added and onFold does nothing.
                        scenes = placeDetail.getPlace().getScenes();
                        addPosition = list.size();
                        if (placeDetail.getPlace().getScenes() != null && placeDetail.getPlace().getScenes().size() > 1) {
                            list.add(new OtherMovie(placeDetail.getPlace().getScenes(), placeId, placeDetail.getPlace().getCname(), placeDetail.getPlace().getMovies()));
                        }
                    } else {
                        // Without a movie id, every scene is expanded in order and no fold row is
                        // added.
                        if (placeDetail.getPlace().getScenes() != null && placeDetail.getPlace().getScenes().size() > 0) {
                            for (int i = 0; i < placeDetail.getPlace().getScenes().size(); i++) {
                                ScenesEntity scenesEntity = placeDetail.getPlace().getScenes().get(i);
                                MovieInfo movieInfo = new MovieInfo(scenesEntity, placeDetail.getPlace().getCname(), placeDetail.getPlace().getEname(), placeDetail.getPlace().getStaticMapUrl());
                                ArrayList<LatLng> latLngs = new ArrayList<>();
                                if (scenesEntity.getDetails() != null && scenesEntity.getDetails().size() > 0) {
                                    for (int j = 0; j < scenesEntity.getDetails().size(); j++) {
                                        latLngs.add(new LatLng(scenesEntity.getDetails().get(j).getLat(), scenesEntity.getDetails().get(j).getLng()));
                                    }
                                }
                                movieInfo.setLatLngs(latLngs);
                                list.add(movieInfo);

                                if (scenesEntity.getDetails() != null && scenesEntity.getDetails().size() > 0) {
                                    for (int j = 0; j < scenesEntity.getDetails().size(); j++) {
                                        ScenesDetail scenesDetail = new ScenesDetail(scenesEntity.getDetails().get(j));
                                        if (placeDetail.getImgInfos() != null) {
                                            scenesDetail.setImgInfos(placeDetail.getImgInfos());
                                        }
                                        if (placeDetail.getImgInfos() != null && scenesDetail.getDetailsEntity().getStills() != null && scenesDetail.getDetailsEntity().getStills().size() > 0) {
                                            for (int k = 0; k < placeDetail.getImgInfos().size(); k++) {
                                                if (placeDetail.getImgInfos().get(k).getId().equals(scenesDetail.getDetailsEntity().getStills().get(0).getPicPath())) {
                                                    scenesDetail.setAspect(placeDetail.getImgInfos().get(k).getWidth() / placeDetail.getImgInfos().get(k).getHeight());
                                                }
                                            }
                                        }

                                        if (j == 0) {
                                            scenesDetail.setTop(true);
                                        } else {
                                            scenesDetail.setTop(false);
                                        }

                                        if (j == scenesEntity.getDetails().size() - 1) {
                                            scenesDetail.setLast(true);
                                        } else {
                                            scenesDetail.setLast(false);
                                        }
                                        list.add(scenesDetail);
                                    }

                                }
                            }
                        }
                    }
                    mRecyclerAdapter.display(list);
                    // Type 2 is the only type that asks for nearby places through
                    // getAssPlaceNearby. Every other type uses getPlaceNearby.
                    mSubPlacePresenter.getAssPlaceNearby(placeDetail.getPlace().getId() + "", 5, page);

                    break;
                // Type 3 is like type 2 without the related big place row. It also moves the
                // requested movie's scene to the front before expanding it.
                case 3:
                    //小地点
                    list.add(new PlaceInfo(placeDetail.getPlace().getCoverPath(),
                            placeDetail.getPlace().getMapPath(),
                            placeDetail.getPlace().getCname(),
                            placeDetail.getPlace().getEname(),
                            placeDetail.getPlace().getCaddress(),
                            placeDetail.getPlace().getEaddress(),
                            placeDetail.getPlace().getCategories(),
                            placeDetail.getPlace().getPhone(),
                            placeDetail.getPlace().getDisparkRemark(),
                            placeDetail.getPlace().getDispark(),
                            placeDetail.getPlace().getLevel0Id() + "",
                            placeDetail.getPlace().getLevel0Cname(),
                            placeDetail.getPlace().getLevel1Id() + "",
                            placeDetail.getPlace().getLevel1Cname() + "",
                            placeDetail.getPlace().getLevel2Id() + "",
                            placeDetail.getPlace().getLevel2Cname() + "",
                            placeDetail.getPlace().getLevel3Id() + "",
                            placeDetail.getPlace().getLevel3Cname(),
                            placeDetail.getPlace().getAreaId() + "",
                            placeDetail.getPlace().getAreaCname(),
                            placeDetail.getPlace().getAssedCname(),
                            placeDetail.getPlace().getAssedEname(),
                            placeDetail.getPlace().getLat(),
                            placeDetail.getPlace().getLng()
                    ));
                    list.add(new PlaceMaps(new LatLng(placeDetail.getPlace().getLat(),
                            placeDetail.getPlace().getLng()),
                            placeDetail.getPlace().getSatellitePath(),
                            placeDetail.getPlace().getSatelliteDesc(),
                            placeDetail.getPlace().getTips(),
                            placeDetail.getPlace().getDescription(),
                            "",
                            placeDetail.getPlace().getRealGraphics(),
                            new LatLng(placeDetail.getPlace().getLat(), placeDetail.getPlace().getLng()),
                            "", placeDetail.getPlace().getCname(), placeDetail.getPlace().getEname(), placeDetail.getPlace().getStaticMapUrl(),
                            placeDetail.getImgInfos()));
                    if (movieId != null && !movieId.equals("")) {
                        if (placeDetail.getPlace().getScenes() != null && placeDetail.getPlace().getScenes().size() > 0) {
                            // Move the scene of the requested movie to the front
                            for (int m = 0; m < placeDetail.getPlace().getScenes().size(); m++) {
                                // Compares the movie id as text. For example, with scene movie ids
                                // [7, 9, 4] and movieId "9", the match at index 1 is swapped with
                                // index 0, giving [9, 7, 4]. A match at index 0 is skipped by the
                                // m != 0 test. The swap changes the place's own scene list, so the
                                // saved scenes and the share text see the new order.
                                if ((placeDetail.getPlace().getScenes().get(m).getMovieId() + "").equals(movieId) && m != 0) {
                                    ScenesEntity scenesEntity = placeDetail.getPlace().getScenes().get(m);
                                    placeDetail.getPlace().getScenes().set(m, placeDetail.getPlace().getScenes().get(0));
                                    placeDetail.getPlace().getScenes().set(0, scenesEntity);
                                    break;
                                }
                            }
                            ScenesEntity scenesEntity = placeDetail.getPlace().getScenes().get(0);
                            MovieInfo movieInfo = new MovieInfo(scenesEntity, placeDetail.getPlace().getCname(), placeDetail.getPlace().getEname(), placeDetail.getPlace().getStaticMapUrl());
                            ArrayList<LatLng> latLngs = new ArrayList<>();
                            if (scenesEntity.getDetails() != null && scenesEntity.getDetails().size() > 0) {
                                for (int j = 0; j < scenesEntity.getDetails().size(); j++) {
                                    latLngs.add(new LatLng(scenesEntity.getDetails().get(j).getLat(), scenesEntity.getDetails().get(j).getLng()));
                                }
                            }
                            movieInfo.setLatLngs(latLngs);
                            list.add(movieInfo);

                            if (scenesEntity.getDetails() != null && scenesEntity.getDetails().size() > 0) {
                                for (int j = 0; j < scenesEntity.getDetails().size(); j++) {
                                    ScenesDetail scenesDetail = new ScenesDetail(scenesEntity.getDetails().get(j));
                                    if (placeDetail.getImgInfos() != null) {
                                        scenesDetail.setImgInfos(placeDetail.getImgInfos());
                                    }
                                    if (placeDetail.getImgInfos() != null && scenesDetail.getDetailsEntity().getStills() != null && scenesDetail.getDetailsEntity().getStills().size() > 0) {
                                        for (int k = 0; k < placeDetail.getImgInfos().size(); k++) {
                                            if (placeDetail.getImgInfos().get(k).getId().equals(scenesDetail.getDetailsEntity().getStills().get(0).getPicPath())) {
                                                scenesDetail.setAspect(placeDetail.getImgInfos().get(k).getWidth() / placeDetail.getImgInfos().get(k).getHeight());
                                            }
                                        }
                                    }

                                    if (j == 0) {
                                        scenesDetail.setTop(true);
                                    } else {
                                        scenesDetail.setTop(false);
                                    }

                                    if (j == scenesEntity.getDetails().size() - 1) {
                                        scenesDetail.setLast(true);
                                    } else {
                                        scenesDetail.setLast(false);
                                    }
                                    list.add(scenesDetail);
                                }

                            }
                        }
                        // Same fold bookkeeping as type 2: scenes 1 onward are expanded later
                        // above the fold row at addPosition.
                        scenes = placeDetail.getPlace().getScenes();
                        addPosition = list.size();
                        if (placeDetail.getPlace().getScenes() != null && placeDetail.getPlace().getScenes().size() > 1) {
                            list.add(new OtherMovie(placeDetail.getPlace().getScenes(), placeId, placeDetail.getPlace().getCname(), placeDetail.getPlace().getMovies()));
                        }
                    } else {
                        // Without a movie id, every scene is expanded in server order.
                        if (placeDetail.getPlace().getScenes() != null && placeDetail.getPlace().getScenes().size() > 0) {
                            for (int i = 0; i < placeDetail.getPlace().getScenes().size(); i++) {
                                ScenesEntity scenesEntity = placeDetail.getPlace().getScenes().get(i);
                                // This branch alone gives each movie row its scene's own static
                                // map URL instead of the place's.
                                MovieInfo movieInfo = new MovieInfo(scenesEntity, placeDetail.getPlace().getCname(), placeDetail.getPlace().getEname(), placeDetail.getPlace().getScenes().get(i).getStaticMapUrl());
                                ArrayList<LatLng> latLngs = new ArrayList<>();
                                if (scenesEntity.getDetails() != null && scenesEntity.getDetails().size() > 0) {
                                    for (int j = 0; j < scenesEntity.getDetails().size(); j++) {
                                        latLngs.add(new LatLng(scenesEntity.getDetails().get(j).getLat(), scenesEntity.getDetails().get(j).getLng()));
                                    }
                                }
                                movieInfo.setLatLngs(latLngs);
                                list.add(movieInfo);

                                if (scenesEntity.getDetails() != null && scenesEntity.getDetails().size() > 0) {
                                    for (int j = 0; j < scenesEntity.getDetails().size(); j++) {
                                        ScenesDetail scenesDetail = new ScenesDetail(scenesEntity.getDetails().get(j));
                                        if (placeDetail.getImgInfos() != null) {
                                            scenesDetail.setImgInfos(placeDetail.getImgInfos());
                                        }
                                        if (placeDetail.getImgInfos() != null && scenesDetail.getDetailsEntity().getStills() != null && scenesDetail.getDetailsEntity().getStills().size() > 0) {
                                            for (int k = 0; k < placeDetail.getImgInfos().size(); k++) {
                                                if (placeDetail.getImgInfos().get(k).getId().equals(scenesDetail.getDetailsEntity().getStills().get(0).getPicPath())) {
                                                    scenesDetail.setAspect(placeDetail.getImgInfos().get(k).getWidth() / placeDetail.getImgInfos().get(k).getHeight());
                                                }
                                            }
                                        }

                                        if (j == 0) {
                                            scenesDetail.setTop(true);
                                        } else {
                                            scenesDetail.setTop(false);
                                        }

                                        if (j == scenesEntity.getDetails().size() - 1) {
                                            scenesDetail.setLast(true);
                                        } else {
                                            scenesDetail.setLast(false);
                                        }
                                        list.add(scenesDetail);
                                    }

                                }
                            }
                        }
                    }
                    mRecyclerAdapter.display(list);
                    mSubPlacePresenter.getPlaceNearby(placeDetail.getPlace().getId() + "", 5, page);
                    break;
            }
        }
    }

    /**
     * Appends a nearby row centred on the first returned place's coordinates, tied to the loaded
     * place's id. Relies on mPlaceDetailModel being set, which holds because this call follows a
     * successful onLoadDetail.
     */
    @Override
    public void onLoadNearby(PlaceNearbyModel placeNearObj, double latitude, double longitude) {
        if (placeNearObj != null) {
            if (placeNearObj.getPlaces() != null && placeNearObj.getPlaces().size() > 0) {
                PlaceNearby placeNearby = new PlaceNearby(placeNearObj.getPlaces(), new LatLng(placeNearObj.getPlaces().get(0).getLat(), placeNearObj.getPlaces().get(0).getLng()), mPlaceDetailModel.getPlace().getId() + "", placeNearObj.getStaticMapUrlNear());

                // The row goes into both the backing list and the adapter, so a later
                // display(list) still includes it.
                list.add(placeNearby);
                mRecyclerAdapter.add(placeNearby);
            }
        }
        // Comments are requested even when no nearby places came back, which keeps the comment
        // block as the last row in every case.
        mSubPlacePresenter.getPlaceComments(placeId, 0);
    }

    /**
     * Overflow comments beyond the first three shown, kept in server order. Deletions refill the
     * shown comments from the front of this list.
     */
    private ArrayList<Comment> mCacheComments = new ArrayList<>();

    /**
     * Keeps the first three comments in the shown list and moves the rest into the cache. For
     * example, with c0 to c4, the loop moves c4 and then c3 into the cache, and the reverse turns
     * [c4, c3] into [c3, c4] while c0, c1 and c2 stay shown. Lists of three or fewer are kept
     * whole.
     */
    @Override
    public void onLoadedComments(CommentsModel commentsModel) {
        if (commentsModel != null) {
            List<Comment> comments = commentsModel.getList();
            // Show the first three comments, keep the rest cached
            if (comments.size() > 3) {
                // Walks from the end so that removing index i never shifts an index still to be
                // visited.
                for (int i = comments.size() - 1; i > 0; i--) {
                    if (i >= 3) {
                        mCacheComments.add(comments.get(i));
                        comments.remove(i);
                    }
                }
            }

            Collections.reverse(mCacheComments);

            // The block's total is the server total, not the shown count, so the all-comments link
            // can report every comment.
            DetailComments detailComments = new DetailComments(comments, commentsModel.getTotal());

            mDetailComments = detailComments;
            list.add(detailComments);
            mRecyclerAdapter.display(list);
        }
    }

    /**
     * Accepts only comments whose target type is 2 and whose target id, as text, equals placeId,
     * so comments on other targets are ignored. The new comment goes first, and the last position
     * is refreshed because the comment block is the last row. The shown list is not trimmed back
     * to three here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onComment(CommentEvent.OnComment onComment) {
        if (onComment.getComment() != null && mDetailComments != null && onComment.getComment().getTargetType() == 2 && String.valueOf(onComment.getComment().getTargetId()).equals(placeId)) {
            mDetailComments.getComments().add(0, onComment.getComment());
            mDetailComments.setTotal(mDetailComments.getTotal() + 1);
            mRecyclerAdapter.notifyItemChanged(list.size() - 1);
        }
    }

    /**
     * Removes a deleted comment wherever it is held. If it is shown, it is removed there and the
     * shown list is topped up from the cache. If it is only cached, it is removed from the cache.
     * If it is in neither, nothing changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onComment(CommentEvent.OnDeleteComment onDeleteComment) {
        if (onDeleteComment.getComment() != null && mDetailComments != null) {
            boolean removed = false;
            // Matches by id and stops at the first hit, so only one shown comment is removed per
            // event.
            for (int i = 0; i < mDetailComments.getComments().size(); i++) {
                if (mDetailComments.getComments().get(i).getId() == onDeleteComment.getComment().getId()) {
                    mDetailComments.getComments().remove(i);
                    removed = true;
                    break;
                }
            }
            if (!removed) {
                // Not among the shown comments: drop it from the cache instead
                for (int i = 0; i < mCacheComments.size(); i++) {
                    if (mCacheComments.get(i).getId() == onDeleteComment.getComment().getId()) {
                        mCacheComments.remove(i);
                        mDetailComments.setTotal(mDetailComments.getTotal() - 1);
                        mRecyclerAdapter.notifyItemChanged(list.size() - 1, mDetailComments);
                        return;
                    }
                }
                return;
            }
            mDetailComments.setTotal(mDetailComments.getTotal() - 1);
            // Refills from the front of the cache so display order is kept. For example, if c1 is
            // deleted from [c0, c1, c2] with cache [c3, c4], the shown list becomes [c0, c2, c3].
            if (mDetailComments.getComments().size() < 3 && mCacheComments.size() > 0) {
                mDetailComments.getComments().add(mCacheComments.get(0));
                mCacheComments.remove(0);
            }
            mRecyclerAdapter.notifyItemChanged(list.size() - 1, mDetailComments);
        }
    }

    /**
     * Inserts a movie row and its detail rows for every saved scene after the first, starting at
     * addPosition, so they appear above the fold row. addedSize counts the inserted rows for
     * onUnFold. For example, with addPosition 6 and scene 1 having two details, rows go in at 6, 7
     * and 8, addedSize becomes 3, and the fold row moves to 9.
     */
    @Override
    public void onFold() {
        addedSize = 0;
        if (scenes != null && scenes.size() > 1) {
            for (int i = 1; i < scenes.size(); i++) {
                ScenesEntity scenesEntity = scenes.get(i);
                MovieInfo movieInfo = new MovieInfo(scenesEntity, mPlaceDetailModel.getPlace().getCname(), mPlaceDetailModel.getPlace().getEname(), mPlaceDetailModel.getPlace().getStaticMapUrl());
                ArrayList<LatLng> latLngs = new ArrayList<>();
                if (scenesEntity.getDetails() != null && scenesEntity.getDetails().size() > 0) {
                    for (int j = 0; j < scenesEntity.getDetails().size(); j++) {
                        latLngs.add(new LatLng(scenesEntity.getDetails().get(j).getLat(), scenesEntity.getDetails().get(j).getLng()));
                    }
                }
                movieInfo.setLatLngs(latLngs);
                // Inserting at addPosition + addedSize keeps the new rows in scene order instead
                // of stacking each one at the same index.
                list.add(addPosition + addedSize, movieInfo);
                addedSize++;
                if (scenesEntity.getDetails() != null && scenesEntity.getDetails().size() > 0) {
                    for (int j = 0; j < scenesEntity.getDetails().size(); j++) {
                        ScenesDetail scenesDetail = new ScenesDetail(scenesEntity.getDetails().get(j));
                        if (mPlaceDetailModel != null && mPlaceDetailModel.getImgInfos() != null) {
                            scenesDetail.setImgInfos(mPlaceDetailModel.getImgInfos());
                        }
                        // Same aspect lookup as in onLoadDetail: the last image info whose id
                        // equals the first still's picPath sets width divided by height.
                        if (mPlaceDetailModel.getImgInfos() != null && scenesDetail.getDetailsEntity().getStills() != null && scenesDetail.getDetailsEntity().getStills().size() > 0) {
                            for (int k = 0; k < mPlaceDetailModel.getImgInfos().size(); k++) {
                                if (mPlaceDetailModel.getImgInfos().get(k).getId().equals(scenesDetail.getDetailsEntity().getStills().get(0).getPicPath())) {
                                    scenesDetail.setAspect(mPlaceDetailModel.getImgInfos().get(k).getWidth() / mPlaceDetailModel.getImgInfos().get(k).getHeight());
                                }
                            }
                        }

                        if (j == 0) {
                            scenesDetail.setTop(true);
                        } else {
                            scenesDetail.setTop(false);
                        }

                        if (j == scenesEntity.getDetails().size() - 1) {
                            scenesDetail.setLast(true);
                        } else {
                            scenesDetail.setLast(false);
                        }
                        list.add(addPosition + addedSize, scenesDetail);
                        addedSize++;
                    }

                }
            }
            mRecyclerAdapter.display(list);
        }
    }

    /**
     * Removes the rows onFold inserted by deleting at addPosition addedSize times, since each
     * removal shifts the next inserted row into that index. It then scrolls back to the fold row.
     * With addedSize 0, nothing changes.
     */
    @Override
    public void onUnFold() {
        if (addedSize != 0) {
            for (int i = 0; i < addedSize; i++) {
                list.remove(addPosition);
            }
            mRecyclerAdapter.display(list);
            linearLayoutManager.scrollToPosition(addPosition);
        }
    }

    /**
     * Fold state shared by onLoadDetail, onFold and onUnFold. scenes and addPosition are set while
     * building the list, and addedSize counts the rows currently inserted.
     */
    private List<ScenesEntity> scenes;
    private int addPosition;
    private int addedSize = 0;

    /**
     * Turns the server response into a Comment and puts it first in the comment block, raising the
     * total by one. The input bar is reset in every case, even when the comment block has not
     * loaded yet.
     */
    @Override
    public void onCommentSuccess(CommentResponseModel commentBack) {
        //加入列表
        dismissProgressDialog();
        if (commentBack != null && mDetailComments != null) {
            Comment comment = new Comment();
            comment.setPid(commentBack.getPid());
            comment.setId(commentBack.getId());
            comment.setUid(commentBack.getUid());
            // The name and avatar come from the session user rather than from the response.
            comment.setUsername(UserSession.getInstance().getUser().getUsername());
            comment.setHeadPath(UserSession.getInstance().getUser().getHeadPath());
            comment.setComment(commentBack.getComment());
            comment.setRateeUid(commentBack.getRateeUid());
            comment.setTargetId(commentBack.getTargetId());
            comment.setTargetType(commentBack.getTargetType());
            comment.setCreateTime(commentBack.getCreateTime());
            if (commentBack.getPics() != null && commentBack.getPics().size() > 0) {
                comment.setPics(commentBack.getPics());
            }
            // A non-null pid marks a reply. The parent comment's text and author are the values
            // stored by the last onCommentClick.
            if (commentBack.getPid() != null) {
                comment.setRateeUsername(pUsername);
                comment.setRateeUid(commentBack.getRateeUid());
                Comment pComment = new Comment();
                pComment.setComment(this.pComment);
                pComment.setUsername(pUsername);
                comment.setPcomment(pComment);
            }
            mDetailComments.getComments().add(0, comment);
            mDetailComments.setTotal(mDetailComments.getTotal() + 1);
            mRecyclerAdapter.display(list);
        }
        // Clears the reply target, text, hint and pictures, so the next comment starts as a fresh
        // top-level comment.
        mAddCommentView.setPid("");
        mAddCommentView.setCommentText("");
        mAddCommentView.setHintText(getString(R.string.i_want_comment), false);
        mAddCommentView.clearPicData();
    }

    /**
     * Closes the upload progress dialog and shows a toast. Called when an upload success event
     * arrives without any URLs.
     */
    public void onUploadError() {
        dismissProgressDialog();
        toast("上传失败，请检查网络后重试。");
    }

    /**
     * A signed-out user gets a dialog whose confirm button closes it and opens login. A signed-in
     * user toggles the favorite: a stored favorite id triggers unFavorite, and otherwise the place
     * is favorited. The answer comes back through onFavorited.
     */
    @Override
    public void onCollection() {
        if (!UserSession.getInstance().isLoggedIn()) {
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
            sweetAlertDialog.setTitleText(getString(R.string.hint_login));
            sweetAlertDialog.setContentText(getString(R.string.can_collection));
            sweetAlertDialog.setConfirmText(getString(R.string.go_login));
            sweetAlertDialog.setConfirmTextColor(mContext.getResources().getColor(R.color.darkSkyBlue));
            sweetAlertDialog.setConfirmGravityBottom();
            sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                    mNavigator.openLogin(mContext, false);
                }
            });
            sweetAlertDialog.setCustomImage(R.mipmap.icon_dialog_collection_login);
            sweetAlertDialog.setCanceledOnTouchOutside(true);
            sweetAlertDialog.show();
        } else {
            if (mPlaceDetailModel.getFavoriteId() != null && !mPlaceDetailModel.getFavoriteId().equals("")) {
                mSubPlacePresenter.unFavorite(mPlaceDetailModel.getFavoriteId());
            } else {
                mSubPlacePresenter.favorPlace(placeId);
            }
        }
    }

    /**
     * Kept as fields because, when pictures are attached, the comment request is sent later from
     * onUploadEvent instead of from onSendComment.
     */
    private String commentId;
    private String comment;

    /**
     * Parent comment text and author saved by onCommentClick, read by onCommentSuccess to build
     * the reply's parent.
     */
    private String pComment;
    private String pUsername;

    private ArrayList<String> filePath;

    /**
     * Checks the text, then sends the comment, uploading pictures first when there are any. The id
     * is the reply target pid from the input bar.
     */
    @Override
    public void onSendComment(String id, String comment) {
        this.commentId = id;
        this.comment = comment;
        // Rejects a comment that is blank or shorter than 15 characters, but only while the input
        // bar reports it cannot send. For example, a 10-character text with isCanSend false shows
        // the tip and sends nothing.
        if ((comment.trim().equals("") || comment.length() < 15) && !mAddCommentView.isCanSend()) {
            toastTxt.setText(R.string.toast_lessthen_15);
            mToastAnimaUtil.hideTips(toastTxt);
        } else {
            List<Uri> pics = mAddCommentView.getPicData();

            // Clears any paths left from an earlier send before the new selection is read.
            if (filePath != null) {
                filePath.clear();
            }
            if (pics != null && pics.size() > 0) {
                filePath = new ArrayList<>();
                for (int i = 0; i < pics.size() - 1; i++) {
                    filePath.add(pics.get(i).toString());
                }
            }

            // With paths, the upload runs first and its result event sends the comment. Without
            // paths, the comment is sent at once with an empty picture list.
            if (filePath != null && filePath.size() > 0) {
                showProgressDialog("图片上传中...");
                UploadManager.getInstance().startUpload(mContext, filePath, UpLoadEvent.TYPE_COMMENT_PLACE_SUB);

            } else {
                mSubPlacePresenter.comment(placeId, id, comment, new ArrayList<String>());
            }
        }
    }

    /**
     * Handles only uploads of this screen's type, so uploads started elsewhere are ignored. Sends
     * the stored comment with the uploaded URLs, and treats an empty URL list as a failed upload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadEvent(UpLoadEvent.OnUpLoadedSuccess onUpLoadedSuccess) {
        if (onUpLoadedSuccess != null && onUpLoadedSuccess.getType() == UpLoadEvent.TYPE_COMMENT_PLACE_SUB) {
            if (onUpLoadedSuccess.getUrls() != null && onUpLoadedSuccess.getUrls().size() > 0) {
                mSubPlacePresenter.comment(placeId, commentId, comment, onUpLoadedSuccess.getUrls());
            } else {
                onUploadError();
            }
        }
    }

    /**
     * Closes the upload progress dialog for a failed upload of this screen's type. The typed
     * comment stays in the input bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpLoadEvent.OnUpLoadedFail onUpLoadedFail) {
        if (onUpLoadedFail.getType() == UpLoadEvent.TYPE_COMMENT_PLACE_SUB) {
            dismissProgressDialog();
            toast("上传图片失败！");
        }
    }

    /**
     * Switches the input bar into reply mode for the tapped comment. The parent's text and author
     * are saved for onCommentSuccess.
     */
    @Override
    public void onCommentClick(String pid, String pUsername, String comment) {
        mAddCommentView.setPid(pid);
        mAddCommentView.setHintText(getString(R.string.reply) + pUsername + ":", true);
        this.pComment = comment;
        this.pUsername = pUsername;
        mAddCommentView.focus();
    }

    /**
     * The dialog's buttons are swapped: the cancel button is labelled delete and performs the
     * deletion, while the confirm button is labelled cancel and only closes the dialog.
     */
    @Override
    public void onDeleteComment(final int position, final String id) {
        if (mDetailComments == null) return;
        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        sweetAlertDialog.setContentText(getString(R.string.sure_delete_comment));
        sweetAlertDialog.setCancelText(getString(R.string.delete));
        sweetAlertDialog.setConfirmText(getString(R.string.cancel));
        sweetAlertDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // The comment is removed from the shown list before the server request, and the
                // list is topped up from the cache. position indexes the shown comments, not the
                // row list.
                mDetailComments.getComments().remove(position);
                mDetailComments.setTotal(mDetailComments.getTotal() - 1);
                if (mDetailComments.getComments().size() < 3 && mCacheComments.size() > 0) {
                    mDetailComments.getComments().add(mCacheComments.get(0));
                    mCacheComments.remove(0);
                }
                // The comment block is the last row, so refreshing the last position redraws it.
                mRecyclerAdapter.notifyItemChanged(list.size() - 1);
                mSubPlacePresenter.deleteComment(id);
                sweetAlertDialog.dismiss();
            }
        }).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        });
        sweetAlertDialog.show();
    }

    /**
     * Passes target type 2, the same type the add event is filtered by, together with the server
     * total.
     */
    @Override
    public void onMoreCommentClick() {
        if (mDetailComments != null) {
            mNavigator.openAllComments(this, placeId, 2, mDetailComments.getTotal());
        }
    }

    /**
     * Tapping a user does nothing on this screen.
     */
    @Override
    public void onUserClick(String uid) {
    }

    /**
     * Opens the Matisse image picker. The limit is nine pictures in total, so four already
     * selected leaves room for five more. Results come back to onActivityResult under
     * REQUEST_CODE_CHOOSE.
     */
    public void upDataImage() {
        Matisse.from(SubPlaceDetailsActivity.this).choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(9 - mAddCommentView.getSelectCount())
                .capture(false)
                .captureStrategy(new CaptureStrategy(true, "com.example.xx.fileprovider"))
                .imageEngine(new GlideImageLoader()).forResult(REQUEST_CODE_CHOOSE);
    }

    /**
     * Goes through the permissions dispatcher, which performs the permission check before
     * upDataImage.
     */
    @Override
    public void addPicture() {
        SubPlaceDetailsActivityPermissionsDispatcher.upDataImageWithPermissionCheck(SubPlaceDetailsActivity.this);
    }

    /**
     * Forwards the permission result to the dispatcher so it can continue or abandon the pending
     * picker call.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SubPlaceDetailsActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Request code shared by upDataImage and onActivityResult to recognise the picker's result.
     */
    private int REQUEST_CODE_CHOOSE = 999;

    /**
     * Only a successful picker result replaces the input bar's pictures. A cancelled picker leaves
     * the current selection as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            List<Uri> uris = Matisse.obtainResult(data);
            mAddCommentView.setPicData(uris);
        }
    }

    private String areaId;

    /**
     * A non-null result means the place was just favorited, and its id is stored. Null means it
     * was unfavorited, and the stored id is cleared. The next onCollection reads this id to decide
     * which way to toggle. Either way a dialog shows for 1500 ms.
     */
    @Override
    public void onFavorited(FavoriteModel favorite) {
        if (favorite != null) {
            mPlaceDetailModel.setFavoriteId("" + favorite.getFavorite().getId());
            final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
            sweetAlertDialog.setContentText(getString(R.string.collection_success));
            sweetAlertDialog.setCustomImage(R.mipmap.icon_dialog_collection);
            sweetAlertDialog.setTitleText("  ");
            sweetAlertDialog.setCanceledOnTouchOutside(true);
            sweetAlertDialog.show();
            // Posted on the title bar so the dialog closes itself after 1500 ms without a tap.
            mTitleBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sweetAlertDialog.dismiss();
                }
            }, 1500);
        } else {
            mPlaceDetailModel.setFavoriteId(null);
            final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
            sweetAlertDialog.setContentText(getString(R.string.uncollection_success));
            sweetAlertDialog.setCustomImage(R.mipmap.icon_dialog_collection);
            sweetAlertDialog.setTitleText("  ");
            sweetAlertDialog.setCanceledOnTouchOutside(true);
            sweetAlertDialog.show();
            mTitleBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sweetAlertDialog.dismiss();
                }
            }, 1500);
        }
    }

    /**
     * Hides the soft keyboard whenever the screen comes back to the front, for example after the
     * picker or the login screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        KeyboardUtils.hideKeyboard(SubPlaceDetailsActivity.this);
    }

    /**
     * Detaches the presenter and unregisters from EventBus, then ends the analytics page for the
     * current type.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSubPlacePresenter.detachView();
        EventBus.getDefault().unregister(this);
        switch (type) {
            case 0:
                TalkingDataSDK.onPageEnd(this, "无关地点详情页");
                break;
            case 1:
                TalkingDataSDK.onPageEnd(this, "大地点首页");
                break;
            case 2:
                TalkingDataSDK.onPageEnd(this, "子地点详情页");
                break;
            case 3:
                TalkingDataSDK.onPageEnd(this, "小地点详情页");
                break;
        }
    }

    /**
     * Ends the analytics page for the current type, using the same labels as onCreate and
     * onDestroy.
     */
    @Override
    protected void onPause() {
        super.onPause();
        switch (type) {
            case 0:
                TalkingDataSDK.onPageEnd(this, "无关地点详情页");
                break;
            case 1:
                TalkingDataSDK.onPageEnd(this, "大地点首页");
                break;
            case 2:
                TalkingDataSDK.onPageEnd(this, "子地点详情页");
                break;
            case 3:
                TalkingDataSDK.onPageEnd(this, "小地点详情页");
                break;
        }
    }

    /**
     * Attaches the view before requesting details so the response has a view to deliver to.
     * Because this runs after onCreate, the list and adapter exist when onLoadDetail arrives.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mSubPlacePresenter.attachView(this);
        mSubPlacePresenter.getPlaceDetails(placeId);
    }

    @Override
    public void onLeftImgClick() {
        finish();
    }

    /**
     * Does nothing until details load. On the first tap, builds the share data from the place's
     * assType and caches it. Every tap refreshes the favorited flag, then toggles the popup below
     * the title bar.
     */
    @Override
    public void onRightImgClick() {
        if (mPlaceDetailModel == null) return;
        if (mShareData == null) {
            switch (mPlaceDetailModel.getPlace().getAssType()) {
                case 0:
                    // Type 0 shares the name, with ename as fallback, and the rmmDesc as its text.
                    mShareData = new ShareData(StringUtils.isEmpty(mPlaceDetailModel.getPlace().getCname()) ? mPlaceDetailModel.getPlace().getEname() : mPlaceDetailModel.getPlace().getCname(), mPlaceDetailModel.getPlace().getRmmDesc(), mPlaceDetailModel.getPlace().getCoverPath(), WebUrls.buildUrl(13, mPlaceDetailModel.getPlace().getId() + "", null), 14);
                    break;
                case 1:
                    // Joins the movie cnames with commas and strips the trailing comma. For
                    // example, "A" and "B" give "A,B," and then "A,B". No movies give an empty
                    // string.
                    List<MovieEntity> movieEntities = mPlaceDetailModel.getPlace().getMovies();
                    String cnames = "";
                    if (movieEntities != null) {
                        for (int i = 0; i < mPlaceDetailModel.getPlace().getMovies().size(); i++) {
                            cnames += mPlaceDetailModel.getPlace().getMovies().get(i).getCname() + ",";
                        }
                    }
                    cnames = cnames.endsWith(",") ? cnames.substring(0, cnames.length() - 1) : cnames;
                    mShareData = new ShareData(StringUtils.isEmpty(mPlaceDetailModel.getPlace().getCname()) ? mPlaceDetailModel.getPlace().getEname() : mPlaceDetailModel.getPlace().getCname(), cnames, mPlaceDetailModel.getPlace().getCoverPath(), WebUrls.buildUrl(13, mPlaceDetailModel.getPlace().getId() + "", null), 13);
                    break;
                case 2:
                    List<ScenesEntity> scenesEntityList = mPlaceDetailModel.getPlace().getScenes();
                    String scenescnames = "";
                    if (scenesEntityList != null) {
                        for (int i = 0; i < mPlaceDetailModel.getPlace().getScenes().size(); i++) {
                            scenescnames += mPlaceDetailModel.getPlace().getScenes().get(i).getMovieCname() + ",";
                        }
                    }
                    scenescnames = scenescnames.endsWith(",") ? scenescnames.substring(0, scenescnames.length() - 1) : scenescnames;
                    String placeCName = StringUtils.isEmpty(mPlaceDetailModel.getPlace().getCname()) ? mPlaceDetailModel.getPlace().getEname() : mPlaceDetailModel.getPlace().getCname();
                    // Type 2 appends the related place's cname in parentheses when it is not
                    // empty, for example "Y(X)".
                    if (!StringUtils.isEmpty(mPlaceDetailModel.getPlace().getAssedCname())) {
                        placeCName += "(" + mPlaceDetailModel.getPlace().getAssedCname() + ")";
                    }
                    mShareData = new ShareData(placeCName, scenescnames, mPlaceDetailModel.getPlace().getCoverPath(), WebUrls.buildUrl(13, mPlaceDetailModel.getPlace().getId() + "", null), 12);
                    break;
                case 3:
                    List<ScenesEntity> scenesEntityLists = mPlaceDetailModel.getPlace().getScenes();
                    String scenesCname = "";
                    if (scenesEntityLists != null) {
                        for (int i = 0; i < mPlaceDetailModel.getPlace().getScenes().size(); i++) {
                            scenesCname += mPlaceDetailModel.getPlace().getScenes().get(i).getMovieCname() + ",";
                        }
                    }
                    scenesCname = scenesCname.endsWith(",") ? scenesCname.substring(0, scenesCname.length() - 1) : scenesCname;
                    // Type 3 joins scene movie names the same way as type 2, but passes 11 rather
                    // than 13 to buildUrl.
                    mShareData = new ShareData(StringUtils.isEmpty(mPlaceDetailModel.getPlace().getCname()) ? mPlaceDetailModel.getPlace().getEname() : mPlaceDetailModel.getPlace().getCname(), scenesCname, mPlaceDetailModel.getPlace().getCoverPath(), WebUrls.buildUrl(11, mPlaceDetailModel.getPlace().getId() + "", null), 11);
                    break;
            }
            sharePopup.setShareData(mShareData);
        }
        // Refreshed on every tap because onFavorited can change the favorite id after the share
        // data was cached.
        if (mPlaceDetailModel.getFavoriteId() != null && !mPlaceDetailModel.getFavoriteId().equals("")) {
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
     * Opens the add-route screen for the loaded place, passing the tapped view along. Does nothing
     * before the details load.
     */
    @Override
    public void onRouteClick(View v) {
        if (mPlaceDetailModel != null) {
            mNavigator.openAddRoute(this, mPlaceDetailModel.getPlace().getCname(), mPlaceDetailModel.getPlace().getEname(), mPlaceDetailModel.getPlace().getCoverPath(), mPlaceDetailModel.getPlace().getId(), v);
        }
    }
}
