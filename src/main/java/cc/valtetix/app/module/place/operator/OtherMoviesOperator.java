/*
 * Binds an OtherMovie row to an OtherMoviesView that shows its scenes, and relays the view's fold
 * and unfold events to a listener supplied by the host screen. The view is created from its class,
 * not from a layout resource. Clicks reported through onClick are ignored.
 */
package cc.valtetix.app.module.place.operator;

import android.content.Context;

import cc.valtetix.app.module.place.model.OtherMovie;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerItemOperator;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerViewHolder;
import cc.valtetix.app.views.flexibleViews.OtherMoviesView;

public class OtherMoviesOperator extends SimpleRecyclerItemOperator<OtherMovie> {

    private OtherMoviesView      otherMovies;
    private Context              mContext;
    private Navigator            mNavigator;
    /**
     * Set once in the constructor and may be null, in which case fold and unfold events are
     * dropped.
     */
    private OnFoldChangeListener mOnFoldChangeListener;

    public OtherMoviesOperator(Context mContext, Navigator mNavigator, OnFoldChangeListener foldChangeListener) {
        super(OtherMoviesView.class);
        this.mContext              = mContext;
        this.mNavigator            = mNavigator;
        this.mOnFoldChangeListener = foldChangeListener;
    }

    @Override
    public void bindViewData(SimpleRecyclerViewHolder holder, OtherMovie data) {
        otherMovies = (OtherMoviesView) holder.getCastView();
        // Calls display with the scenes, where the big variant calls displayBigPlace with the
        // movies.
        otherMovies.display(data.getScenes());
        otherMovies.setOnFoldChangeListener(new OtherMoviesView.OnFoldChangeListener() {
            @Override
            public void onFold() {
                if (mOnFoldChangeListener != null)
                    mOnFoldChangeListener.onFold();
            }

            @Override
            public void onUnFold() {
                if (mOnFoldChangeListener != null)
                    mOnFoldChangeListener.onUnFold();
            }

            @Override
            public void onClick() {

            }

        });
    }

    /**
     * Lets the screen that creates this operator react when a row folds or unfolds, without
     * depending on OtherMoviesView's own listener type.
     */
    public interface OnFoldChangeListener {
        void onFold();

        void onUnFold();

    }
}
