/*
 * Binds one movie row in a place's category list. It fills the Chinese and English titles, loads
 * the poster from the data's image URL, and makes the whole row open that movie's detail screen
 * through the navigator.
 */
package cc.valtetix.app.module.place.operator;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cc.valtetix.app.R;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.module.place.model.PlaceCategoryMovie;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerItemOperator;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerViewHolder;

public class PlaceCategoryMovieOperator extends SimpleRecyclerItemOperator<PlaceCategoryMovie> {

    /**
     * Context and navigator are fixed at construction and used by every bind. The view fields
     * below only hold the views of the row bound most recently.
     */
    private Context mContext;
    private Navigator mNavigator;
    private FontTextView movieCn;
    private FontTextView movieEn;
    private ImageView poster;

    public PlaceCategoryMovieOperator(Context context, Navigator navigator) {
        super(R.layout.operator_place_category_v);
        this.mContext = context;
        this.mNavigator = navigator;
    }

    @Override
    public void bindViewData(SimpleRecyclerViewHolder holder,
                             final PlaceCategoryMovie data) {

        movieCn = holder.getViewById(R.id.txt_movie_name_cn);
        movieEn = holder.getViewById(R.id.txt_movie_name_en);
        poster = holder.getViewById(R.id.img_poster);

        movieCn.setText(data.getNameCn());
        movieEn.setText(data.getNameEn());

        ImageLoader.loadImage(mContext, data.getImgUrl(), poster);

        // The listener is replaced on each bind, so a recycled row opens the movie it now shows
        // and not the one it showed before.
        holder.getViewById(R.id.rl_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNavigator.openMovieDetail(mContext, data.getMovieId());
            }
        });
    }
}
