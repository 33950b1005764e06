/*
 * Binds each route entry to the item_city_movie_route row and makes the row container open that
 * route's details through the navigator. The row shows a cover image, title, description, a price
 * or free label, a joined list of filmed movies, the area names and a divider. convert runs once
 * for each visible row. Every text field is set in both branches, so a reused row never keeps a
 * previous route's values.
 */
package cc.valtetix.app.module.movie.presenter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.valtetix.app.R;
import cc.valtetix.app.util.TimeUtils;
import cc.valtetix.app.data.model.route.AreaRouteRmmModel;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.views.FontTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class AreaRouteRmmAdapter extends BaseQuickAdapter<AreaRouteRmmModel.RoutesEntity, BaseViewHolder> {

    private Context mContext;
    private Navigator mNavigator;


    public AreaRouteRmmAdapter(Context context, List<AreaRouteRmmModel.RoutesEntity> data, Navigator mNavigator) {
        super(R.layout.item_city_movie_route, data);
        this.mContext = context;
        this.mNavigator = mNavigator;

    }
    @Override
    protected void convert(BaseViewHolder helper, AreaRouteRmmModel.RoutesEntity item) {

        // Subtracts the header rows so the index matches getData(). With one header, layout
        // position 5 becomes data index 4.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();

        ImageView image = helper.getView(R.id.image);
        TextView title = (FontTextView)helper.getView(R.id.title);
        TextView place = (FontTextView)helper.getView(R.id.place);
        TextView price = (FontTextView)helper.getView(R.id.price);
        TextView movies = (FontTextView)helper.getView(R.id.movies);
        TextView txt_des = (FontTextView)helper.getView(R.id.txt_des);
        View divider = helper.getView(R.id.divider);

        ImageLoader.loadImage(mContext, item.getCoverPath(), image);
        title.setText(item.getTitle());

        txt_des.setText(item.getDescription());

        // Free when there is no price or the free period is currently running
        if (item.getMarkedPrice() == 0 || (item.isIsFree() && item.getStartTime() <= TimeUtils.now()
                && item.getEndTime() >= TimeUtils.now())) {
            price.setText(mContext.getString(R.string.free));
        } else {
            // Two decimal places are always shown, so a marked price of 12.5 renders as ￥12.50.
            price.setText("￥" + String.format("%.2f", item.getMarkedPrice()));
        }

        // Builds "FILMED " plus each movie's name followed by a bar, then drops the final bar:
        // movies A and B give "FILMED A|B". An empty list leaves "FILMED " unchanged, because no
        // bar was added.
        if (item.getMovies() != null) {
            String moviesString = "FILMED ";
            for (int i = 0; i < item.getMovies().size(); i++) {
                moviesString += item.getMovies().get(i).getCname() + "|";
            }
            if (moviesString.endsWith("|")) {
                moviesString = moviesString.substring(0, moviesString.length() - 1);
            }

            movies.setText(moviesString);
        } else {
            movies.setText("");
        }


        // Each area name is followed by a space, so areas X and Y give "X Y " with a trailing
        // space.
        if (item.getAreas() != null) {
            String placeStr = "";
            for (int i = 0; i < item.getAreas().size(); i++) {
                placeStr += item.getAreas().get(i).getCname() + " ";
            }
            place.setText(placeStr);
        } else {
            place.setText("");
        }

        // Only the last data row hides its divider. Every other row sets it back to visible,
        // because the view may be reused.
        if(position == getData().size()-1) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }

        helper.getView(R.id.rl_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is turned into a string by appending it to an empty string, and the third
                // argument is always true here.
                mNavigator.openRouteDetails(mContext, "" +item.getId(), true);
            }
        });

    }


}
