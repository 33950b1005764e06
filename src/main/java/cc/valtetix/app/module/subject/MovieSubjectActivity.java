/*
 * Shows a movie subject screen: a vertical list whose header holds a cover image, title, subtitle
 * and description, followed by detail rows drawn by the adapter. onCreate injects the presenter,
 * binds the views, reads the subject id from the launching intent and builds the header.
 * onPostCreate then attaches this view to the presenter and asks it to load that id. The presenter
 * answers through showMovieSubject or onError. A successful load fills the header, appends the
 * detail rows and builds the share data that the title bar's right button needs. onDestroy
 * detaches the presenter and ends the analytics page session opened in onCreate.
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
import cc.valtetix.app.data.model.subject.MovieSubjectModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.subject.view.MovieSubjectView;
import cc.valtetix.app.module.subject.presenter.MovieSubjectAdapter;
import cc.valtetix.app.module.subject.presenter.MovieSubjectPresenter;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.LoadingDialog;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.flexibleViews.XCRecyclerView;

import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.ArrayList;

/**
 * 电影专题详情
 */

public final class MovieSubjectActivity extends BaseActivity implements MovieSubjectView, ValtetixTitleBar.OnTitleClickListener {

    /**
     * Stores the id under "subjectId", the key onCreate reads back for launches that are not deep
     * links.
     */
    public static void start(Activity from, String subjectId) {
        Intent intent = new Intent(from, MovieSubjectActivity.class);
        intent.putExtra("subjectId", subjectId);
        from.startActivity(intent);
    }

    /**
     * Package-private rather than private so the injector in this package can assign it; it is
     * null until activityComponent().inject runs in onCreate.
     */
    MovieSubjectPresenter presenter;
    @BindView(R.id.titlebar)
    ValtetixTitleBar mTitleBar;
    @BindView(R.id.recyclerview)
    XCRecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private MovieSubjectAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so showMovieSubject must change it in
     * place; reassigning it would leave the adapter showing the old list.
     */
    private ArrayList<MovieSubjectModel.Subject.DetailsEntity> details = new ArrayList<>();
    private View headerView;
    private ImageView coverImage;
    private FontTextView titleText;
    private FontTextView subtitleText;
    private FontTextView descText;
    private String subjectId;
    /**
     * Created lazily on the first right-button tap.
     */
    private LoadingDialog sharePopup;
    /**
     * Stays null until a load succeeds; right-button taps do nothing until then.
     */
    private ShareData shareData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onPostCreate, which calls the injected presenter.
        activityComponent().inject(this);
        setContentView(R.layout.activity_movie_subject);
        // Binding has to follow setContentView so the ids resolve; mTitleBar and mRecyclerView are
        // null before this line.
        ButterKnife.bind(this);
        TalkingDataSDK.onPageBegin(mContext, "电影专题详情页");
        //处理深度链接
        boolean isDpFlag = getIntent().getBooleanExtra("is_deep_link_flag", false);
        if (isDpFlag) {
            // A true flag means the extras bundle exists, because the flag was read from it; deep
            // links carry the id under "id" instead of "subjectId".
            subjectId = getIntent().getExtras().getString("id");
        } else {
            subjectId = getIntent().getStringExtra("subjectId");
        }
        mTitleBar.setLeftImg(R.mipmap.backbtn);
        mTitleBar.setRightImg(R.mipmap.moredot);
        mTitleBar.setOnTitleClickListener(this);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new MovieSubjectAdapter(this, details, mNavigator);

        // Passing the recycler as parent gives the header its layout params, and false leaves
        // attaching it to addHeaderView.
        headerView = LayoutInflater.from(this).inflate(R.layout.header_movie_subject, mRecyclerView, false);
        coverImage= (ImageView) headerView.findViewById(R.id.img);
        titleText= (FontTextView) headerView.findViewById(R.id.txt_title);
        subtitleText= (FontTextView) headerView.findViewById(R.id.txt_subtitle);
        descText= (FontTextView) headerView.findViewById(R.id.txt_des);
        mRecyclerView.addHeaderView(headerView);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onLeftImgClick() {
        finish();
    }

    @Override
    public void onRightImgClick() {
        // The popup is created even when shareData is still null, so a tap before loading builds
        // it but shows nothing.
        if (sharePopup == null) {
            sharePopup = new LoadingDialog(mContext);
            sharePopup.setOptionVisible(false);
        }

        if (shareData == null) {
            return;
        }
        sharePopup.setShareData(shareData);
        // Each tap with data toggles the popup between shown and dismissed.
        if (!sharePopup.isShowing()) {
            sharePopup.showAsDropDown(mTitleBar);
        } else {
            sharePopup.dismiss();
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attaching comes first so the presenter has a view to call back when loadData finishes.
        presenter.attachView(this);
        presenter.loadData(subjectId);

    }

    @Override
    public void showMovieSubject(MovieSubjectModel movieSubjectModel) {
        // A null model or subject leaves the screen unchanged and shareData null.
        if (movieSubjectModel != null && movieSubjectModel.getSubject() != null) {
            ImageLoader.loadImage(this, movieSubjectModel.getSubject().getCoverPath(), coverImage);
            titleText.setText(movieSubjectModel.getSubject().getTitle());
            subtitleText.setText(movieSubjectModel.getSubject().getSubTitle());
            descText.setText(movieSubjectModel.getSubject().getDescription());
            // Rows are appended, so a second call adds its details after the ones already shown.
            details.addAll(movieSubjectModel.getSubject().getDetails());
            adapter.notifyDataSetChanged();
            // The same type code 4 goes to both buildUrl and ShareData; the id is concatenated
            // with "" to make a string, e.g. 12 becomes "12".
            shareData = new ShareData(movieSubjectModel.getSubject().getTitle(), movieSubjectModel.getSubject().getDescription(),
                    movieSubjectModel.getSubject().getCoverPath(), WebUrls.buildUrl(4, movieSubjectModel.getSubject().getId() + "",""), 4);
        }
    }

    @Override
    public void onError(Errors error) {
        toastError(error);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into a destroyed activity.
        presenter.detachView();
        // Uses the same page name as onPageBegin so the analytics session is paired.
        TalkingDataSDK.onPageEnd(mContext, "电影专题详情页");
    }
}
