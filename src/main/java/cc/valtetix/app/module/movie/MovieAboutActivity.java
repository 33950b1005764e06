/*
 * Lists the movies of a MovieAbout passed in the starting Intent, showing them in a vertical
 * RecyclerView with a total count. Page tracking starts in onCreate and ends in onDestroy with the
 * same label, and the left title-bar image closes the screen.
 */
package cc.valtetix.app.module.movie;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.place.MovieEntity;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.movie.presenter.MovieAboutAdapter;
import cc.valtetix.app.module.place.model.MovieAbout;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;

import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.ArrayList;

public class MovieAboutActivity extends BaseActivity implements ValtetixTitleBar.OnTitleClickListener {
    @BindView(R.id.titlebar)
    ValtetixTitleBar mTitleBar;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.txt_total)
    FontTextView total;

    private MovieAboutAdapter mMovieAboutAdapter;
    private ArrayList<MovieEntity> mData = new ArrayList<>();
    private MovieAbout movies;

    /**
     * The MovieAbout goes in as a serializable extra under "movies", and onCreate reads it back
     * with that same key.
     */
    public static void start(Activity starter, MovieAbout movies) {
        Intent intent = new Intent(starter, MovieAboutActivity.class);
        intent.putExtra("movies", movies);
        starter.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_about);
        ButterKnife.bind(this);
        // The label must match the one passed to onPageEnd in onDestroy so that both calls refer
        // to the same page.
        TalkingDataSDK.onPageBegin(mContext, "相关电影列表页");
        // This is null when the activity is started without the extra; the check below then leaves
        // the list empty.
        movies = (MovieAbout) getIntent().getSerializableExtra("movies");

        mTitleBar.setLeftImg(R.mipmap.backbtn);
        mTitleBar.setTitleTxt(getString(R.string.movie_all_about));
        mTitleBar.setOnTitleClickListener(this);

        LinearLayoutManager llmanager = new LinearLayoutManager(this);
        llmanager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(llmanager);
        // The adapter keeps this same mData instance, so filling mData and then calling
        // notifyDataSetChanged is enough to show the rows.
        mMovieAboutAdapter = new MovieAboutAdapter(this, mData, mNavigator);
        mRecyclerView.setAdapter(mMovieAboutAdapter);

        if (movies != null && movies.getMovies() != null) {
            mData.addAll(movies.getMovies());
            mMovieAboutAdapter.notifyDataSetChanged();
            // The string resource needs a placeholder for the int count; three movies, for
            // example, insert 3.
            total.setText(String.format(getString(R.string.total_in_count), movies.getMovies().size()));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the tracking session opened in onCreate, using the same label.
        TalkingDataSDK.onPageEnd(mContext, "相关电影列表页");
    }

    @Override
    public void onLeftImgClick() {
        finish();
    }

    @Override
    public void onRightImgClick() {

    }

}
