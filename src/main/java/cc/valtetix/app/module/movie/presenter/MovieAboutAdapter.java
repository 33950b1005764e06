/*
 * Binds MovieEntity items to the item_about_movies row and makes the row container open the
 * movie's detail screen through the navigator. Each row shows a cover, Chinese and English names
 * and a slash-joined line of year, country and category names. The adapter keeps its own reference
 * to the list passed to the constructor. It reads each row from that reference by position rather
 * than using the item passed to convert.
 */
package cc.valtetix.app.module.movie.presenter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.place.MovieEntity;
import cc.valtetix.app.image.CategoryNames;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.views.FontTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

public class MovieAboutAdapter extends BaseQuickAdapter<MovieEntity, BaseViewHolder> {

    private Context mContext;
    /**
     * The constructor replaces this with the same list reference that it hands to the base
     * adapter.
     */
    private ArrayList<MovieEntity> mDatas = new ArrayList<>();
    private Navigator mNavigator;

    public MovieAboutAdapter(Context context, ArrayList<MovieEntity> movieEntities, Navigator navigator) {
        super(R.layout.item_about_movies, movieEntities);
        this.mContext = context;
        this.mDatas = movieEntities;
        this.mNavigator = navigator;
    }

    @Override
    protected void convert(BaseViewHolder helper, MovieEntity item) {


        // Header rows are subtracted so the index fits mDatas. This stays in step with the base
        // adapter's data only because both hold the same list reference.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        final MovieEntity movie = mDatas.get(position);

        ImageView img = helper.getView(R.id.img);
        TextView nameCn = (FontTextView)helper.getView(R.id.txt_name_cn);
        TextView nameEn = (FontTextView)helper.getView(R.id.txt_name_en);
        TextView categories = (FontTextView)helper.getView(R.id.txt_categories);
        RelativeLayout container = helper.getView(R.id.rl_container);


        ImageLoader.loadImage(mContext, movie.getCoverPath(), img);
        nameCn.setText(movie.getCname());
        nameEn.setText(movie.getEname());

        // The line starts with year and country and ends with the categories joined by slashes.
        // Year 2010, country X and categories a and b give "2010/X/a/b", and an empty category
        // list gives "2010/X". A null list clears the text instead.
        if (movie.getCategories() != null) {
            String categoriesString = "";
            for (int i = 0; i < movie.getCategories().size(); i++) {
                if (i != movie.getCategories().size() - 1) {
                    categoriesString += CategoryNames.getName(movie.getCategories().get(i)) +  "/";
                } else {
                    categoriesString += CategoryNames.getName(movie.getCategories().get(i));
                }
            }

            if (categoriesString.equals("")) {
                categoriesString = movie.getYear() + "/" + movie.getCountryCname();
            } else {
                categoriesString = movie.getYear() + "/" + movie.getCountryCname()
                        + "/" + categoriesString;
            }
            categories.setText(categoriesString);
        } else {
            categories.setText("");
        }

        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The captured movie is the one read at bind time, and its id is passed as a
                // string.
                mNavigator.openMovieDetail(mContext, "" + movie.getId());
            }
        });

    }


}
