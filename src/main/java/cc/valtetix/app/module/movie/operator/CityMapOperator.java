/*
 * Binds one map card in a flexible recycler list: the description is shown only when non-empty,
 * the map image is loaded with a colour placeholder, and taps on the image go to a listener given
 * at construction. View references are looked up again on every bind, so the view fields only ever
 * point at the most recently bound card.
 */
package cc.valtetix.app.module.movie.operator;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cc.valtetix.app.R;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.module.movie.model.MovieMaps;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerItemOperator;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerViewHolder;

public class CityMapOperator extends SimpleRecyclerItemOperator<MovieMaps> {
    private FontTextView des;
    private Context mContext;
    private ImageView imgMap;
    private OnMoiveMapClickLister mNavigator;
    private OnMoiveMapClickLister onMoiveMapClickLister;

    /**
     * The listener may be null; image taps are then ignored.
     */
    public CityMapOperator(Context mContext, OnMoiveMapClickLister onMoiveMapClickLister) {
        super(R.layout.operator_movie_maps);
        this.mContext = mContext;
        this.onMoiveMapClickLister = onMoiveMapClickLister;
    }

    @Override
    public void bindViewData(final SimpleRecyclerViewHolder holder, final MovieMaps data) {
        imgMap = (ImageView) holder.getViewById(R.id.img_map);
        des = (FontTextView) holder.getViewById(R.id.txt_des);

        // GONE rather than INVISIBLE, so a card without a description takes no space for the empty
        // text.
        if (StringUtils.isEmpty(data.getDes())) {
            des.setVisibility(View.GONE);
        } else {
            des.setVisibility(View.VISIBLE);
            des.setText(data.getDes());
        }

        ImageLoader.loadColorPlaceholder(mContext, data.getMapUr(), imgMap);

        // Setting a new listener on each bind replaces the one from an earlier bind, which matters
        // because recycled holders reuse the same image view.
        imgMap.setOnClickListener(v -> {
            if (onMoiveMapClickLister != null) {
                onMoiveMapClickLister.onMapClick();
            }
        });

    }


    /**
     * The callback carries no position or data, so the receiver cannot tell which map card was
     * tapped.
     */
    public interface OnMoiveMapClickLister {
        void onMapClick();
    }


}
