/*
 * Binds Movie entries into the hot-movie row layout and reports taps by list position to an
 * optional OnItemClickListener2. convert casts each untyped item to Movie and calls bindMovie.
 * bindMovie reads the entry back from its own movies list at the header-adjusted position and
 * loads the cover. It then fills a year/country/categories line, an area-name line and a scene
 * count capped at 99. The listener is read from its field at tap time, so one set after binding is
 * still used.
 */
package cc.valtetix.app.module.hot.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.home.Movie;
import cc.valtetix.app.session.ImageLoader;
import cc.valtetix.app.session.StringTables;
import cc.valtetix.app.views.FontTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class HotMovieAdapter extends BaseQuickAdapter {
    private OnItemClickListener2 listener;
    /**
     * Starts empty but is replaced in the constructor by the same list handed to the base adapter,
     * so its indices match adapter positions minus headers.
     */
    private ArrayList<Movie> movies = new ArrayList<>();
    private Context context;

    public HotMovieAdapter(Context context, ArrayList<Movie> movies) {
        super(R.layout.item_hot_movies, movies);
        this.context = context;
        this.movies = movies;
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    protected void bindMovie(BaseViewHolder holder, final Movie movie) {
        // Subtracting header views turns the holder's layout position into an index into movies;
        // with one header, layout position 3 reads movies.get(2).
        final int position = holder.getLayoutPosition() - getHeaderLayoutCount();
        Movie item = movies.get(position);
        ImageView image = holder.getView(R.id.img);
        ImageView imagePlus = holder.getView(R.id.img_plus);
        FontTextView chineseNameText = holder.getView(R.id.txt_name_cn);
        FontTextView englishNameText = holder.getView(R.id.txt_name_en);
        FontTextView placeText = holder.getView(R.id.txt_places);
        FontTextView categoriesText = holder.getView(R.id.txt_categories);
        FontTextView scencesText = holder.getView(R.id.txt_sence_count);
        RelativeLayout container = holder.getView(R.id.rl_container);

        ImageLoader.loadImage(context, item.getCoverPath(), image);
        chineseNameText.setText(item.getCname());
        // A null or empty English name hides the label instead of leaving a blank line. The
        // VISIBLE branch matters because a recycled holder may still carry GONE from an earlier
        // row.
        if (item.getEname() == null || item.getEname().equals("")) {
            englishNameText.setVisibility(View.GONE);
        } else {
            englishNameText.setVisibility(View.VISIBLE);
            englishNameText.setText(item.getEname());
        }
        if (item.getCategories() != null) {
            String categories = "";

            // Joins the category names looked up in StringTables with "/" and adds no trailing
            // slash, so categories [a, b] give "A/B".
            for (int i = 0; i < item.getCategories().size(); i++) {
                if (i != item.getCategories().size() - 1)
                    categories += StringTables.getCategoryName(item.getCategories().get(i)) + "/";
                else
                    categories += StringTables.getCategoryName(item.getCategories().get(i));
            }

            // With no category names the line stays year/country, such as "1994/X"; otherwise the
            // names follow after one more slash.
            if (categories.equals("")) {
                categoriesText.setText(item.getYear() + "/" + item.getCountryCname());
            } else
                categoriesText.setText(item.getYear() + "/" + item.getCountryCname() + "/" + categories);
        }
        if (item.getAreas() != null) {
            String places = "";
            // Each area name is followed by one space, so the text ends with a trailing space.
            for (int i = 0; i < item.getAreas().size(); i++)
                places += item.getAreas().get(i).getAreaCname() + " ";
            placeText.setText(places);
        }
        if (item.getPlaceIds() != null) {
            // counts above 99 are capped and marked with a plus icon
            if (item.getPlaceIds().size() > 99) {
                // With 150 place ids the label reads "99" and the plus icon shows; with 99 or
                // fewer the exact count shows and the icon is hidden.
                scencesText.setText("99");
                imagePlus.setVisibility(View.VISIBLE);
            } else {
                scencesText.setText(item.getPlaceIds().size() + "");
                imagePlus.setVisibility(View.GONE);
            }
        } else {
            // A null id list counts as zero scenes.
            scencesText.setText("0");
            imagePlus.setVisibility(View.GONE);
        }
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when the row was bound, not the holder's position
                // at tap time.
                if (listener != null)
                    listener.onItemClick(position);
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        bindMovie(holder, (Movie) o);
    }

    /**
     * Row-tap callback that receives the list index with headers already excluded.
     */
    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }
}
