/*
 * Shows the movies linked to a place in an OtherMoviesView that is built from its class rather
 * than from a layout. It fills the view through displayBigPlace, with folding switched off. The
 * title is a string resource followed directly by the place name, with no separator. A tap opens
 * the place details with "-1" and false.
 */
package cc.valtetix.app.module.place.operator;

import android.content.Context;

import cc.valtetix.app.R;
import cc.valtetix.app.module.place.model.OtherMovie;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerItemOperator;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerViewHolder;
import cc.valtetix.app.views.flexibleViews.OtherMoviesView;

public class OtherMoviesBigOperator extends SimpleRecyclerItemOperator<OtherMovie> {

    private OtherMoviesView otherMovies;
    private Context mContext;
    private Navigator mNavigator;
    public OtherMoviesBigOperator(Context mContext,Navigator mNavigator) {
        super(OtherMoviesView.class);
        this.mContext = mContext;
        this.mNavigator = mNavigator;
    }



    @Override
    public void bindViewData(SimpleRecyclerViewHolder holder, final OtherMovie data) {
        // The cast relies on the holder's view being the OtherMoviesView class given to super.
        otherMovies = (OtherMoviesView) holder.getCastView();
        otherMovies.setCanFold(false);
        otherMovies.setTitle(mContext.getString(R.string.place_in_all_movie)+data.getPlaceName());
        otherMovies.displayBigPlace(data.getMovies());
        // The fold callbacks do nothing here; only onClick acts.
        otherMovies.setOnFoldChangeListener(new OtherMoviesView.OnFoldChangeListener() {
            @Override
            public void onFold() {

            }

            @Override
            public void onUnFold() {

            }
            @Override
            public void onClick() {
                mNavigator.openPlaceDetails(mContext,data.getPlaceId(),1,"-1",false);
            }
        });
        otherMovies.setCanFold(false);
    }
}
