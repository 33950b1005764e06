/*
 * Shows one movie's detail page: launched with a movie id in the intent, it plays the cover
 * transition into a poster view, builds the list header by hand, then asks the injected presenter
 * to load the movie. The presenter answers through onDataLoaded or onError, which fill or hide
 * header rows and add related movies to mDatas, the same list the adapter renders. Callers must
 * set the "id" extra, and the presenter is attached in onPostCreate and detached in onDestroy, so
 * callbacks arrive only between those two points.
 */
package cc.valtetix.app.module.movie;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.city.MovieModel;
import cc.valtetix.app.data.model.home.Movie;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.image.CategoryNames;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.movie.presenter.MovieInfoAdapter;
import cc.valtetix.app.module.movie.presenter.MovieInfoPresenter;
import cc.valtetix.app.module.movie.view.MovieInfoView;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.flexibleViews.XCRecyclerView;
import cc.valtetix.app.views.transition.ImageLoadManager;
import cc.valtetix.app.views.transition.listener.ImageLoadListener;
import cc.valtetix.app.views.transition.model.ImageItem;

import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 电影详情页
 */
public final class MovieInfoActivity extends BaseActivity
    implements MovieInfoView, ValtetixTitleBar.OnTitleClickListener {
    /**
     * Filled by injection in onCreate before any view work; it supplies the data through the
     * MovieInfoView callbacks.
     */
    @Inject MovieInfoPresenter mMovieInfoPresenter;
    @BindView(R.id.titlebar) ValtetixTitleBar mTitleBar;
    @BindView(R.id.listview) XCRecyclerView mListView;
    @BindView(R.id.img_poster) ImageView poster;
    @BindView(R.id.rl_thumb) RelativeLayout thumbRl;

    private FontTextView movieNameCn;
    private FontTextView movieNameEn;

    private FontTextView movieType;
    /**
     * Movie id read from the "id" intent extra in onCreate and passed to the presenter in
     * onPostCreate.
     */
    private String id;
    /**
     * Header inflated in onCreate; every header text view and row layout below is looked up inside
     * it, not in the activity layout.
     */
    private View header;
    private ImageView img;

    private LinearLayout movieTypeLl;
    private FontTextView movieArea;
    private LinearLayout movieAreaLl;
    private FontTextView movieYear;
    private LinearLayout movieYearLl;
    private FontTextView movieDirector;
    private LinearLayout movieDirectorLl;
    private FontTextView movieScriptwriter;
    private LinearLayout movieScriptwriterLl;
    private FontTextView movieActors;
    private LinearLayout movieActorsLl;
    private FontTextView oldName;
    private LinearLayout oldNameLl;
    private FontTextView alternateName;
    private LinearLayout alternateNameLl;
    private FontTextView movieSummary;
    private FontTextView movieAbout;
    private MovieInfoAdapter mAdapter;

    /**
     * Shared by reference with mAdapter, so onDataLoaded adds to this list and then notifies the
     * adapter instead of handing over a new list.
     */
    private ArrayList<Movie.MoviesEntity> mDatas = new ArrayList<>();

    /**
     * The "id" key here and in the transition overload must match the key read in onCreate.
     */
    public static void start(Activity a, String id) {
        Intent i = new Intent(a, MovieInfoActivity.class);
        i.putExtra("id", id);
        a.startActivity(i);
    }

    // 带转场动画
    public static void start(Activity a, String id, String coverUrl, ImageView view) {
        Intent i = new Intent(a, MovieInfoActivity.class);
        i.putExtra("id", id);

        // The transition helper starts the activity itself, with the intent, the source image view
        // and the cover URL.
        ImageLoadManager.startWithTransition(a, i, view, coverUrl);
    }

    @Override protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before setContentView so mMovieInfoPresenter and the base fields,
        // including mNavigator used for the adapter, are set early.
        activityComponent().inject(this);
        setContentView(R.layout.activity_movie_info);
        // Must follow setContentView, because the binding finds the four annotated views in the
        // content that was just set.
        ButterKnife.bind(this);
        TalkingDataSDK.onPageBegin(mContext, "电影信息页");
        id = getIntent().getStringExtra("id");

        // The listener loads the shared cover URL into both the target and the copy view; into()
        // attaches it to poster, which stays until onDataLoaded hides it.
        ImageLoadManager.getInstance()
            .withListener(new ImageLoadListener(R.color.gray, R.color.white) {
                @Override public void loadTargetView(ImageItem imageItem, ImageView view) {
                    ImageLoader.loadImage(MovieInfoActivity.this, imageItem.getUrl(), view);
                }

                @Override public void loadCopyView(ImageItem imageItem, ImageView view) {
                    ImageLoader.loadImage(MovieInfoActivity.this, imageItem.getUrl(), view);
                }
            })
            .into(MovieInfoActivity.this, poster);
        mTitleBar.setLeftImg(R.mipmap.backbtn);
        mTitleBar.setOnTitleClickListener(this);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mListView.setLayoutManager(llm);
        // Passing the list as parent with attachToRoot false gives the header proper layout params
        // without adding it twice; addHeaderView adds it later.
        header =
            LayoutInflater.from(this).inflate(R.layout.header_movie_info, mListView, false);
        movieType = (FontTextView) header.findViewById(R.id.txt_type);
        movieArea = (FontTextView) header.findViewById(R.id.txt_area);
        movieYear = (FontTextView) header.findViewById(R.id.txt_year);
        movieDirector = (FontTextView) header.findViewById(R.id.txt_director);
        movieScriptwriter = (FontTextView) header.findViewById(R.id.txt_scriptwriter);
        movieActors = (FontTextView) header.findViewById(R.id.txt_actors);
        oldName = (FontTextView) header.findViewById(R.id.txt_oldname);
        alternateName = (FontTextView) header.findViewById(R.id.txt_alternate_name);
        movieAbout = (FontTextView) header.findViewById(R.id.txt_movie_about);
        movieTypeLl = (LinearLayout) header.findViewById(R.id.ll_type);
        movieAreaLl = (LinearLayout) header.findViewById(R.id.ll_area);
        movieYearLl = (LinearLayout) header.findViewById(R.id.ll_year);
        movieDirectorLl = (LinearLayout) header.findViewById(R.id.ll_director);
        movieScriptwriterLl = (LinearLayout) header.findViewById(R.id.ll_scriptwriter);
        movieActorsLl = (LinearLayout) header.findViewById(R.id.ll_main_actor);
        oldNameLl = (LinearLayout) header.findViewById(R.id.ll_oldname);
        alternateNameLl = (LinearLayout) header.findViewById(R.id.ll_alternate_name);
        movieNameCn = (FontTextView) header.findViewById(R.id.txt_name_cn);
        movieNameEn = (FontTextView) header.findViewById(R.id.txt_name_en);
        movieSummary = (FontTextView) header.findViewById(R.id.txt_summary);
        img = (ImageView) header.findViewById(R.id.img);
        // Swallow clicks while the thumbnail overlay is shown
        thumbRl.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
            }
        });
        // The overlay is removed 1500 ms after creation, whether or not data has loaded.
        thumbRl.postDelayed(new Runnable() {
            @Override public void run() {
                thumbRl.setVisibility(View.GONE);
            }
        },1500);
        // The header is added before the adapter is set.
        mListView.addHeaderView(header);
        mAdapter = new MovieInfoAdapter(MovieInfoActivity.this, mDatas, mNavigator);
        mListView.setAdapter(mAdapter);
    }

    @Override public void onRightImgClick() {

    }

    @Override public void onLeftImgClick() {
        finish();
    }

    @Override
    protected void onPostCreate(@Nullable final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mMovieInfoPresenter.attachView(this);
        mMovieInfoPresenter.loadData(id);
    }

    /**
     * Shows the error and hides the related-movies label; the header rows keep their layout
     * defaults.
     */
    @Override public void onError(final Errors errors) {
        toastError(errors);
        movieAbout.setVisibility(View.GONE);
    }

    @Override public void onDataLoaded(final MovieModel model) {
        // With no model or no movie, nothing changes: the poster stays visible and the list stays
        // empty.
        if(model == null || model.getMovie() == null) return;
        ImageLoader.loadImage(this, model.getMovie().getCoverPath(), img);
        // Once the real cover is loaded into the header image, the transition poster is hidden.
        poster.setVisibility(View.GONE);
        movieNameCn.setText(model.getMovie().getCname());
        movieNameEn.setText(model.getMovie().getEname());

        // Category names are joined with "/" and no trailing separator, e.g. categories [a, b, c]
        // give "A/B/C"; a null or empty list hides the type row.
        if (model.getMovie().getCategories() != null) {
            String type = "";
            for (int i = 0; i < model.getMovie().getCategories().size(); i++) {
                if (i != model.getMovie().getCategories().size() - 1) {
                    type += CategoryNames.getCategoryName(model.getMovie().getCategories().get(i))
                        + "/";
                } else {
                    type += CategoryNames.getCategoryName(model.getMovie().getCategories().get(i));
                }
            }
            if (!type.equals("")) {
                movieTypeLl.setVisibility(View.VISIBLE);
                movieType.setText(type);
            } else {
                movieTypeLl.setVisibility(View.GONE);
            }
        } else {
            movieTypeLl.setVisibility(View.GONE);
        }

        // The area row is hidden when the country name is null or "", otherwise filled.
        if (model.getMovie().getCountryCname() != null
            && !model.getMovie().getCountryCname().equals("")) {
            movieArea.setText(model.getMovie().getCountryCname());
        } else {
            movieAreaLl.setVisibility(View.GONE);
        }

        movieYear.setText(model.getMovie().getYear() + "");
        movieSummary.setText(model.getMovie().getSummary());

        // Members are grouped by type code: 2 adds to actors, 1 to scriptwriters, 0 to directors,
        // and any other code is skipped. Each name gets a trailing "/" that is trimmed below, e.g.
        // actors X and Y plus director Z give "X/Y" and "Z"; a role with no names hides its row.
        if (model.getMovie().getMembers() != null) {
            String mainActor = "";
            String scriptwriter = "";
            String director = "";
            for (int i = 0; i < model.getMovie().getMembers().size(); i++) {
                if (model.getMovie().getMembers().get(i).getType() == 2) {
                    mainActor += model.getMovie().getMembers().get(i).getPersonCname() + "/";
                } else if (model.getMovie().getMembers().get(i).getType() == 1) {
                    scriptwriter += model.getMovie().getMembers().get(i).getPersonCname() + "/";
                } else if (model.getMovie().getMembers().get(i).getType() == 0) {
                    director += model.getMovie().getMembers().get(i).getPersonCname() + "/";
                }
            }

            if (mainActor.length() > 0) {
                if (mainActor.endsWith("/")) {
                    mainActor = mainActor.substring(0, mainActor.length() - 1);
                    movieActors.setText(mainActor);
                }
            } else {
                movieActorsLl.setVisibility(View.GONE);
            }

            if (scriptwriter.length() > 0) {
                if (scriptwriter.endsWith("/")) {
                    scriptwriter = scriptwriter.substring(0, scriptwriter.length() - 1);
                    movieScriptwriter.setText(scriptwriter);
                }
            } else {
                movieScriptwriterLl.setVisibility(View.GONE);
            }

            if (director.length() > 0) {
                if (director.endsWith("/")) {
                    director = director.substring(0, director.length() - 1);
                    movieDirector.setText(director);
                }
            } else {
                movieDirectorLl.setVisibility(View.GONE);
            }
        }

        // Original name and alias follow the same rule as area: show when non-empty, else hide the
        // row.
        if (model.getMovie().getOname() != null && !model.getMovie().getOname().equals("")) {
            oldName.setText(model.getMovie().getOname());
        } else {
            oldNameLl.setVisibility(View.GONE);
        }

        if (model.getMovie().getAlias() != null && !model.getMovie().getAlias().equals("")) {
            alternateName.setText(model.getMovie().getAlias());
        } else {
            alternateNameLl.setVisibility(View.GONE);
        }

        // New related movies are appended to the list the adapter holds, then notifyDataSetChanged
        // redraws it.
        mDatas.addAll(model.getMovie().getMovies());

        mAdapter.notifyDataSetChanged();

        // With no related movies, the label above that section is hidden.
        if (mDatas.size() == 0) {
            movieAbout.setVisibility(View.GONE);
        }

    }

    @Override protected void onDestroy() {
        // Detaching the presenter ends view callbacks; clearing the image manager for this
        // activity drops its transition state, and the page-end event pairs with onPageBegin in
        // onCreate.
        super.onDestroy();
        mMovieInfoPresenter.detachView();
        ImageLoadManager.clear(MovieInfoActivity.this);
        TalkingDataSDK.onPageEnd(mContext, "电影信息页");
    }
}
