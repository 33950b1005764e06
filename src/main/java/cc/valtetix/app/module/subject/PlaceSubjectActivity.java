/*
 * Shows a place subject screen built like the movie one: a header with cover, title, subtitle and
 * description above detail rows from the adapter. onCreate injects the presenter, binds views,
 * reads the place id and creates the share popup up front. onPostCreate attaches this view to the
 * presenter and loads that id. The presenter replies through showPlaceSubject or onError. A
 * successful load fills the header and rows, scrolls back to the top and builds the share data the
 * right button needs. onDestroy detaches the presenter and ends the analytics page session.
 */
package cc.valtetix.app.module.subject;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.valtetix.app.R;
import cc.valtetix.app.util.WebUrls;
import cc.valtetix.app.data.model.ShareData;
import cc.valtetix.app.data.model.subject.PlaceSubjectModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.subject.view.PlaceSubjectView;
import cc.valtetix.app.module.subject.presenter.PlaceSubjectAdapter;
import cc.valtetix.app.module.subject.presenter.PlaceSubjectPresenter;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.LoadingDialog;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.flexibleViews.XCRecyclerView;

import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.ArrayList;

public final class PlaceSubjectActivity extends BaseActivity implements PlaceSubjectView, ValtetixTitleBar.OnTitleClickListener {

    /**
     * The id is stored under "placeId", which onCreate reads for launches that are not deep links.
     */
    public static void start(Activity from, String subjectId) {
        Intent intent = new Intent(from, PlaceSubjectActivity.class);
        intent.putExtra("placeId", subjectId);
        from.startActivity(intent);
    }

    /**
     * Package-private so the injector in this package can assign it; it is set by
     * activityComponent().inject in onCreate.
     */
    PlaceSubjectPresenter presenter;
    @BindView(R.id.titlebar)
    ValtetixTitleBar mTitleBar;
    @BindView(R.id.recyclerview)
    XCRecyclerView mRecyclerView;

    private String subjectId;
    private LoadingDialog sharePopup;
    private ShareData shareData;

    private LinearLayoutManager layoutManager;
    private PlaceSubjectAdapter adapter;
    /**
     * Shared by reference with the adapter, so showPlaceSubject appends to it in place.
     */
    private ArrayList<PlaceSubjectModel.PlaceSubjectEntity.DetailsEntity> details = new ArrayList<>();
    private View headerView;

    private ImageView coverImage;
    private FontTextView titleText;
    private FontTextView subtitleText;
    private FontTextView descText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before onPostCreate, which uses the presenter.
        activityComponent().inject(this);
        setContentView(R.layout.activity_place_subject);
        ButterKnife.bind(this);
        TalkingDataSDK.onPageBegin(mContext, "地点专题详情页");
        //处理深度链接
        boolean isDpFlag = getIntent().getBooleanExtra("is_deep_link_flag", false);
        if (isDpFlag) {
            // A true flag means the extras exist; deep links carry the id under "id".
            subjectId = getIntent().getExtras().getString("id");
        } else {
            // getStringExtra returns null when the key is missing, and that null is passed on to
            // loadData.
            subjectId = getIntent().getStringExtra("placeId");
        }
        mTitleBar.setLeftImg(R.mipmap.backbtn);
        mTitleBar.setOnTitleClickListener(this);
        mTitleBar.setRightImg(R.mipmap.moredot);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        // Reuses the movie header layout, so the same view ids are looked up below.
        headerView = LayoutInflater.from(this).inflate(R.layout.header_movie_subject, mRecyclerView, false);
        coverImage = (ImageView) headerView.findViewById(R.id.img);
        titleText = (FontTextView) headerView.findViewById(R.id.txt_title);
        subtitleText = (FontTextView) headerView.findViewById(R.id.txt_subtitle);
        descText = (FontTextView) headerView.findViewById(R.id.txt_des);
        mRecyclerView.addHeaderView(headerView);

        adapter = new PlaceSubjectAdapter(this, details, mNavigator);
        mRecyclerView.setAdapter(adapter);
        // The popup is created eagerly here, which is why onRightImgClick uses it without a null
        // check.
        sharePopup = new LoadingDialog(this);
        sharePopup.setOptionVisible(false);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attaching before loading gives the presenter a view to call back.
        presenter.attachView(this);
        presenter.loadData(subjectId);

    }

    @Override
    public void onLeftImgClick() {
        finish();
    }

    @Override
    public void onRightImgClick() {
        // Taps before a successful load are ignored, since there is nothing to share yet.
        if (shareData == null) {
            return;
        }
        sharePopup.setShareData(shareData);
        // Each tap with data toggles the popup.
        if (sharePopup.isShowing()) {
            sharePopup.dismiss();
        } else {
            sharePopup.showAsDropDown(mTitleBar);
        }
    }

    @Override
    public void showPlaceSubject(PlaceSubjectModel placeSubjectModel) {
        // A null model or entity leaves the screen unchanged and shareData null.
        if (placeSubjectModel != null && placeSubjectModel.getPlaceSubject() != null) {
            ImageLoader.loadImage(this, placeSubjectModel.getPlaceSubject().getCoverPath(), coverImage);
            titleText.setText(placeSubjectModel.getPlaceSubject().getTitle());
            subtitleText.setText(placeSubjectModel.getPlaceSubject().getSubTitle());
            descText.setText(placeSubjectModel.getPlaceSubject().getDescription());
            // Rows are appended, so a second call adds its details after the existing ones.
            details.addAll(placeSubjectModel.getPlaceSubject().getDetails());
            adapter.notifyDataSetChanged();
            mRecyclerView.scrollTo(0,0);
            // Returns the list to its first position after the data change, and
            // setStackFromEnd(false) lays items out from the top.
            layoutManager.scrollToPosition(0);
            layoutManager.setStackFromEnd(false);
            // Type code 5 is passed to both buildUrl and ShareData; the id becomes a string
            // through concatenation with "", e.g. 7 gives "7".
            shareData = new ShareData(placeSubjectModel.getPlaceSubject().getTitle(), placeSubjectModel.getPlaceSubject().getDescription(),
                    placeSubjectModel.getPlaceSubject().getCoverPath(), WebUrls.buildUrl(5, placeSubjectModel.getPlaceSubject().getId()+ "", ""), 5);
        }
    }

    @Override
    public void onError(Errors error) {
        toastError(error);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops callbacks into the destroyed activity.
        presenter.detachView();
        // Uses the same page name as onPageBegin so the analytics session pairs up.
        TalkingDataSDK.onPageEnd(mContext, "地点专题详情页");
    }
}
