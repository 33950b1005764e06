package cc.valtetix.app.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.valtetix.app.image.CategoryNames;

import java.util.List;

/**
 * A row of small tags under a place's name: its kind (big place / sub place) and its location
 * types. Callers clear it with removeAllViews before filling it again.
 */
public class PlaceCategoryView extends LinearLayout {

    public PlaceCategoryView(Context context) {
        this(context, null);
    }

    public PlaceCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Adds the kind tag: 1 = big place, 2 = place inside a big place, 0 = plain place (no tag). */
    public void addAssType(int assType) {
        if (assType == 1) {
            addTag("大地点", "#2E9AFE");
        } else if (assType == 2) {
            addTag("子地点", "#FF9500");
        }
    }

    public void addCategories(List<Integer> categories) {
        if (categories == null) {
            return;
        }
        for (Integer category : categories) {
            if (category != null) {
                addTag(CategoryNames.getLocationTypeName(category), "#999999");
            }
        }
    }

    private void addTag(String text, String color) {
        TextView tag = new TextView(getContext());
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                getResources().getDisplayMetrics());
        tag.setPadding(pad * 2, pad / 2, pad * 2, pad / 2);
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tag.setTextColor(Color.parseColor(color));
        GradientDrawable border = new GradientDrawable();
        border.setStroke(Math.max(1, pad / 3), Color.parseColor(color));
        border.setCornerRadius(pad);
        tag.setBackground(border);
        tag.setText(text);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.rightMargin = pad * 2;
        addView(tag, lp);
    }
}
