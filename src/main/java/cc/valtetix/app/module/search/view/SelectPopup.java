/*
 * A full-width dropdown of seven search categories. The constructor inflates select_popup, sets up
 * popup behaviour and routes each item's click to onClick, which calls the matching
 * OnSelectListener method and then closes the popup. The listener is optional and can be set or
 * replaced at any time through setOnSelectListener. Clicks made before a listener is set still
 * dismiss the popup but notify nobody.
 */
package cc.valtetix.app.module.search.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cc.valtetix.app.R;
import cc.valtetix.app.views.FontTextView;

public class SelectPopup extends PopupWindow implements View.OnClickListener {

    private Context mContext;

    private OnSelectListener mOnSelectListener;

    /**
     * These are the item views; each registers this popup as its click listener, so every tap
     * arrives in one onClick keyed by view id.
     */
    private FontTextView all, movie, article, people, route, place, city;

    public SelectPopup(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.select_popup, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with setOutsideTouchable(true) lets a tap outside the
        // content dismiss the popup, and focusable lets the popup take key events such as back.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // The casts assume each of these ids in select_popup is a FontTextView; any other view
        // type there throws ClassCastException here.
        all = (FontTextView) view.findViewById(R.id.all);
        movie = (FontTextView) view.findViewById(R.id.movie);
        place = (FontTextView) view.findViewById(R.id.place);
        city = (FontTextView) view.findViewById(R.id.city);
        route = (FontTextView) view.findViewById(R.id.route);
        article = (FontTextView) view.findViewById(R.id.article);
        people = (FontTextView) view.findViewById(R.id.people);
        all.setOnClickListener(this);
        movie.setOnClickListener(this);
        place.setOnClickListener(this);
        city.setOnClickListener(this);
        route.setOnClickListener(this);
        article.setOnClickListener(this);
        people.setOnClickListener(this);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Each known id maps to one listener method, and the listener is null-checked in every
        // case because setting it is optional.
        switch (v.getId()) {
            case R.id.all:
                if (mOnSelectListener != null) {
                    mOnSelectListener.onALlSelect();
                }
                break;
            case R.id.movie:
                if (mOnSelectListener != null) {
                    mOnSelectListener.onMovieSelect();
                }
                break;
            case R.id.place:
                if (mOnSelectListener != null) {
                    mOnSelectListener.onPlaceSelect();
                }
                break;
            case R.id.city:
                if (mOnSelectListener != null) {
                    mOnSelectListener.onCitySelect();
                }
                break;
            case R.id.route:
                if (mOnSelectListener != null) {
                    mOnSelectListener.onRouteSelect();
                }
                break;
            case R.id.article:
                if (mOnSelectListener != null) {
                    mOnSelectListener.onArticleSelect();
                }
                break;
            case R.id.people:
                if (mOnSelectListener != null) {
                    mOnSelectListener.onPeopleSelect();
                }
                break;
            // An unknown id returns early, so the popup stays open; only the seven known items
            // reach dismiss().
            default:
                return;
        }
        this.dismiss();
    }

    /**
     * Each method matches one item and is called from onClick before dismiss() closes the popup.
     */
    public interface OnSelectListener {

        void onALlSelect();

        void onMovieSelect();

        void onPlaceSelect();

        void onCitySelect();

        void onRouteSelect();

        void onArticleSelect();

        void onPeopleSelect();

    }

}
