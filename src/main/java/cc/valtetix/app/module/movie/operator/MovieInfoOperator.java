/*
 * Fills the movie detail header item with the Chinese and English names, poster, year, country, a
 * count of place ids and a slash-joined category list, and sends taps on the poster and the more
 * button to an optional listener along with the cover path. Views are looked up on every bind and
 * kept in fields, so getTitleHeight reads the title row from the most recent bind and returns 0
 * before any bind.
 */
package cc.valtetix.app.module.movie.operator;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.home.Movie;
import cc.valtetix.app.image.CategoryNames;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.module.movie.model.MovieInfo;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerItemOperator;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerViewHolder;

public class MovieInfoOperator extends SimpleRecyclerItemOperator<MovieInfo> {

    private Context mContext;

    private FontTextView nameCn, nameEn, senceCount;
    private FontTextView time, country, category;
    private ImageView poster;
    private Button more;
    private OnInfoClickListener mOnInfoClickListener;
    private LinearLayout titleLl;

    /**
     * The listener may be null; both tap handlers then do nothing.
     */
    public MovieInfoOperator(Context context, OnInfoClickListener onInfoClickListener) {
        super(R.layout.include_movie_details_header);
        this.mContext = context;
        mOnInfoClickListener = onInfoClickListener;
    }

    @Override
    public void bindViewData(SimpleRecyclerViewHolder holder, final MovieInfo data) {

        nameCn = (FontTextView) holder.getViewById(R.id.txt_name_cn);
        nameEn = (FontTextView) holder.getViewById(R.id.txt_name_en);
        senceCount = (FontTextView) holder.getViewById(R.id.txt_sence_count);
        poster = (ImageView) holder.getViewById(R.id.img_poster);
        more = (Button) holder.getViewById(R.id.btn_movie_more);

        time = (FontTextView) holder.getViewById(R.id.txt_movie_time);
        country = (FontTextView) holder.getViewById(R.id.txt_movie_country);
        category = (FontTextView) holder.getViewById(R.id.txt_movie_category);
        titleLl = (LinearLayout) holder.getViewById(R.id.ll_title);

        // The movie is dereferenced with no null check, so a MovieInfo bound here must hold a
        // movie.
        Movie movie = data.getMovie();

        nameCn.setText(movie.getCname());
        nameEn.setText(movie.getEname());

        ImageLoader.loadImage(mContext, movie.getCoverPath(), poster);

        // A null or empty id list hides both the label and the number, so a count of 0 is never
        // shown.
        if (movie.getPlaceIds() != null && movie.getPlaceIds().size() > 0) {
            senceCount.setText("" + movie.getPlaceIds().size());
            holder.getViewById(R.id.txt_sence).setVisibility(View.VISIBLE);
            senceCount.setVisibility(View.VISIBLE);
        } else {
            holder.getViewById(R.id.txt_sence).setVisibility(View.GONE);
            senceCount.setVisibility(View.GONE);
        }


        // Concatenating with an empty string turns the year into a String before it is set as
        // text.
        time.setText("" + movie.getYear());
        country.setText(movie.getCountryCname());


        // Category names are joined with "/" and the trailing slash cut, e.g. two categories named
        // Drama and Crime give "Drama/Crime" and an empty list gives an empty text; when the list
        // is null the text view keeps whatever an earlier bind set.
        if (movie.getCategories() != null) {
            String categoryS = "";
            for (int i = 0; i < movie.getCategories().size(); i++) {
                categoryS += CategoryNames.getCategoryName(movie.getCategories().get(i)) + "/";
            }
            if (categoryS.endsWith("/")) {
                categoryS = categoryS.substring(0, categoryS.length() - 1);
            }
            category.setText(categoryS);
        }


        // Each handler reads the cover path from data at tap time; the more button also hands over
        // the poster view.
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnInfoClickListener != null) {
                    mOnInfoClickListener.onMoreClick(data.getMovie().getCoverPath(), poster);
                }
            }
        });

        poster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnInfoClickListener != null) {
                    mOnInfoClickListener.onPosterClick(data.getMovie().getCoverPath());
                }
            }
        });
    }

    /**
     * Returns 0 before any bind, and also until the title row has been measured by a layout pass.
     */
    public int getTitleHeight() {
        return titleLl == null ? 0 : titleLl.getMeasuredHeight();
    }

    /**
     * Both callbacks receive the movie's cover path; only onMoreClick also gets the poster view.
     */
    public interface OnInfoClickListener {
        void onMoreClick(String path, ImageView poster);

        void onPosterClick(String path);
    }
}
