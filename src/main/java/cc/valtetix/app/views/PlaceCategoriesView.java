/*
 * Builds its content once, in the constructor, from the asset placeCategory.json. For each key in
 * GROUPS it reads an array of objects and makes one FlowContainer row of tags from their
 * categoryName values. Each tag remembers its group index and its position in the array, and
 * passes both to Navigator.openPlaceSort when tapped.
 */
package cc.valtetix.app.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.views.FlowLayout.FlowContainer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;

/**
 * The place tab's shortcuts into the place list: the country tags and the category tags of
 * placeCategory.json. A tap opens the place list with that tag chosen (group 0 = country,
 * group 1 = category), the sibling of MovieCategoryView on the movie tab.
 */
public class PlaceCategoriesView extends LinearLayout {
    /**
     * The index in this array is the group number handed to openPlaceSort.
     */
    private static final String[] GROUPS = {"country", "category"};
    /**
     * Set after construction through setNavigator; until then, tag taps do nothing.
     */
    private Navigator navigator;

    public PlaceCategoriesView(Context context) {
        this(context, null);
    }

    public PlaceCategoriesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        JsonObject data;
        try (InputStreamReader reader = new InputStreamReader(context.getAssets().open("placeCategory.json"), "UTF-8")) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        } catch (Exception e) {
            // If the asset can't be opened or parsed, the view stays empty and no row is added.
            return;
        }
        for (int group = 0; group < GROUPS.length; group++) {
            JsonArray tags = data.getAsJsonArray(GROUPS[group]);
            // A missing key skips only its own group, so the other row still appears and keeps its
            // group number.
            if (tags == null) {
                continue;
            }
            FlowContainer row = new FlowContainer(context);
            for (int position = 0; position < tags.size(); position++) {
                row.addView(tag(context, tags.get(position).getAsJsonObject().get("categoryName").getAsString(),
                        group, position));
            }
            // Added with the LinearLayout defaults, which fill the width in a vertical layout, so
            // each row wraps at the full width.
            addView(row);
        }
    }

    private TextView tag(Context context, String name, final int group, final int position) {
        TextView tag = new FontTextView(context, null);
        // 6dp in pixels: each tag gets 12dp side padding, 6dp top and bottom padding, a 12dp
        // corner radius and 6dp margins.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                context.getResources().getDisplayMetrics());
        tag.setPadding(pad * 2, pad, pad * 2, pad);
        tag.setGravity(Gravity.CENTER);
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tag.setTextColor(Color.parseColor("#333333"));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#F2F2F2"));
        bg.setCornerRadius(pad * 2);
        tag.setBackground(bg);
        tag.setText(name);
        // FlowContainer accepts MarginLayoutParams without converting them, so these margins are
        // kept.
        MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(pad, pad, pad, pad);
        tag.setLayoutParams(lp);
        tag.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (navigator != null) {
                    navigator.openPlaceSort(getContext(), group, position);
                }
            }
        });
        return tag;
    }

    public void setNavigator(Navigator navigator) {
        this.navigator = navigator;
    }
}
