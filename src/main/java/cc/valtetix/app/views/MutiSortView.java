/*
 * Shows a foldable panel of category rows above a summary line that callers fill with text
 * describing the current choice. Each row is a TagFlowLayout in which one tag can be selected.
 * addMovieTags and addPlaceTags append one row per list given, preselect a tag in each row, and
 * report taps to the MutiSortListener as a row index and a tag position. Tapping the sort label
 * folds or unfolds the rows and tells the listener first. The summary setters join the non-empty
 * parts with a space and dashes.
 */
package cc.valtetix.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.movie.MovieCategories.MovieCategory;
import cc.valtetix.app.data.model.place.PlaceCategory.CategoryEntity;
import cc.valtetix.app.views.FlowLayout.FlowContainer;
import cc.valtetix.app.views.FlowLayout.TagFlowLayout;
import cc.valtetix.app.views.FlowLayout.TagAdapter;

import java.util.List;

/**
 * 类别查询
 */
public class MutiSortView extends LinearLayout implements View.OnClickListener {

    private FontTextView sortText;
    /**
     * Holds the appended tag rows; onClick reads its visibility as the fold state.
     */
    private LinearLayout container;
    private Context context;
    private MutiSortListener sortListener;
    private FontTextView categoriesText;

    public MutiSortView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public MutiSortView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_mutisort, this);
        sortText = (FontTextView) findViewById(R.id.txt_sort);
        container = (LinearLayout) findViewById(R.id.ll_container);
        categoriesText = (FontTextView) findViewById(R.id.txt_sort_categories);
        sortText.setOnClickListener(this);
    }

    /**
     * 添加分组
     *
     * @param curGroup    当前分组
     * @param curPostion  当前位置
     * @param categories  多个分类
     */
    public void addMovieTags(int curGroup, int curPostion,
                             List<MovieCategory>... categories) {
        // One row is built per list; rows are only ever appended, so a second call adds more rows
        // below the first.
        for (int i = 0; i < categories.length; i++) {

            final TagFlowLayout forFlowLayout = new TagFlowLayout(this.context);
            // Each row allows only one selected tag at a time.
            forFlowLayout.setMaxSelectCount(1);
            forFlowLayout.setBackgroundColor(context.getResources().getColor(R.color.graywhite));
            TagAdapter tagAdapter = new TagAdapter(categories[i]) {

                @Override
                public View getView(FlowContainer viewGroup, int position,
                                    Object type) {
                    MovieCategory category = (MovieCategory) type;
                    FontTextView txt = (FontTextView) LayoutInflater.from(
                            MutiSortView.this.context).inflate(
                            R.layout.view_sort_item, viewGroup, false);
                    txt.setText(category.getCategoryName());
                    // Position 0 in every row gets the HYQiHEES typeface.
                    if (position == 0) {
                        txt.setTypeFace(FontTextView.HYQiHEES);
                    }
                    return txt;
                }
            };
            forFlowLayout.setAdapter(tagAdapter);
            // Every row starts with tag 0 selected, and the row at index curGroup then switches to
            // curPostion. For example, curGroup 1 and curPostion 3 over three lists select 0, 3
            // and 0. A curGroup outside 0 to length minus 1 leaves every row at 0.
            tagAdapter.setSelectedList(new int[]{0});
            if (curGroup == i) {
                tagAdapter.setSelectedList(new int[]{curPostion});
            }

            final int groupPosition = i;
            forFlowLayout
                    .setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

                        @Override
                        public boolean onTagClick(View view, int position,
                                                  FlowContainer parent) {

                            if (sortListener != null) {
                                // isSelected is true when the row's selected list is non-empty at
                                // the moment this callback runs, and false otherwise.
                                if (forFlowLayout.getSelectedList().size() > 0) {
                                    sortListener.onSortClick(groupPosition,
                                            position, true);
                                } else {
                                    sortListener.onSortClick(groupPosition,
                                            position, false);
                                }

                            }
                            return false;
                        }
                    });

            forFlowLayout.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            container.addView(forFlowLayout);
            // The preselected row is reported immediately as selected, so the listener must be set
            // before this call to receive it.
            if (curGroup == i) {
                if (sortListener != null) {
                    sortListener.onSortClick(i, curPostion, true);
                }

            }
        }
    }

    /**
     * 添加分组
     *
     * @param curGroup    当前分组
     * @param curPostion  当前位置
     * @param categories  多个分类
     */
    public void addPlaceTags(int curGroup, int curPostion,
                             List<CategoryEntity>... categories) {
        for (int i = 0; i < categories.length; i++) {

            final TagFlowLayout forFlowLayout = new TagFlowLayout(this.context);
            forFlowLayout.setMaxSelectCount(1);
            forFlowLayout.setBackgroundColor(context.getResources().getColor(R.color.graywhite));
            // Builds rows exactly as addMovieTags does, but reads CategoryEntity items instead of
            // MovieCategory.
            TagAdapter tagAdapter = new TagAdapter(categories[i]) {

                @Override
                public View getView(FlowContainer viewGroup, int position,
                                    Object type) {
                    CategoryEntity category = (CategoryEntity) type;
                    FontTextView txt = (FontTextView) LayoutInflater.from(
                            MutiSortView.this.context).inflate(
                            R.layout.view_sort_item, viewGroup, false);
                    txt.setText(category.getCategoryName());
                    if (position == 0) {
                        txt.setTypeFace(FontTextView.HYQiHEES);
                    }
                    return txt;
                }
            };
            forFlowLayout.setAdapter(tagAdapter);
            tagAdapter.setSelectedList(new int[]{0});
            if (curGroup == i) {
                tagAdapter.setSelectedList(new int[]{curPostion});
            }

            final int groupPosition = i;
            forFlowLayout
                    .setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

                        @Override
                        public boolean onTagClick(View view, int position,
                                                  FlowContainer parent) {

                            if (sortListener != null) {
                                if (forFlowLayout.getSelectedList().size() > 0) {
                                    sortListener.onSortClick(groupPosition,
                                            position, true);
                                } else {
                                    sortListener.onSortClick(groupPosition,
                                            position, false);
                                }

                            }
                            return false;
                        }
                    });

            // No layout params are set here, so addView gives the row the LinearLayout's default
            // params.
            container.addView(forFlowLayout);
            if (curGroup == i) {
                if (sortListener != null) {
                    sortListener.onSortClick(i, curPostion, true);
                }

            }
        }
    }

    public void hideContainer() {
        container.setVisibility(GONE);
        // The folded state shows the sort icon; showContainer swaps in the triangle icon.
        sortText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.sort, 0, 0, 0);
    }

    public void setSortSummary(String type, String area, String time) {
        if (categoriesText != null) {
            // Builds "type area-time", skipping an empty area or time and removing a trailing
            // dash. For example, "Action", "US", "" gives "Action US-" and then "Action US". area
            // and time must be non-null because equals is called on them; if both are empty, the
            // space after type remains.
            String contString = type + " ";
            if (!area.equals("")) {
                contString += area + "-";
            }
            if (!time.equals("")) {
                contString += time + "-";
            }
            if (contString.endsWith("-")) {
                contString = contString.substring(0, contString.length() - 1);
            }
            categoriesText.setText(contString);
        }
    }

    public void setHotSummary(String hot, String type, String area, String time) {

        if (categoriesText != null) {
            // The fixed prefix is kept even when every part is empty. For example, hot "", type
            // "Drama", area "" and time "2010s" give the prefix followed by "Drama-2010s".
            String contString = "热门 ";
            if (!hot.equals("")) {
                // A non-empty hot restarts the string from the prefix; type, area and time then
                // follow, each with a trailing dash.
                contString = "热门 " + hot + "-";
            }
            if (!type.equals("")) {
                contString += type + "-";
            }
            if (!area.equals("")) {
                contString += area + "-";
            }
            if (!time.equals("")) {
                contString += time + "-";
            }
            if (contString.endsWith("-")) {
                contString = contString.substring(0, contString.length() - 1);
            }
            categoriesText.setText(contString);
        }

    }

    public void setExtendedSummary(String initial, String hot, String type, String area, String time) {
        if (categoriesText != null) {
            // Joins the parts the same way as setHotSummary but starts with a caller-chosen first
            // word; every argument except initial must be non-null.
            String contString = initial + " ";
            if (!hot.equals("")) {
                contString += hot + "-";
            }
            if (!type.equals("")) {
                contString += type + "-";
            }
            if (!area.equals("")) {
                contString += area + "-";
            }
            if (!time.equals("")) {
                contString += time + "-";
            }
            if (contString.endsWith("-")) {
                contString = contString.substring(0, contString.length() - 1);
            }
            categoriesText.setText(contString);
        }
    }

    public void showContainer() {
        container.setVisibility(VISIBLE);
        sortText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.triangle, 0, 0, 0);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txt_sort) {
            // The listener is told before the visibility changes, so onFold and onUnFold see the
            // panel still in its old state.
            if (container.getVisibility() == View.VISIBLE) {
                if (sortListener != null) {
                    sortListener.onFold();
                }
                hideContainer();
            } else {
                if (sortListener != null) {
                    sortListener.onUnFold();
                }
                showContainer();
            }
        }
    }

    /**
     * Reports tag taps with their row and position, and reports when the panel folds or unfolds.
     */
    public interface MutiSortListener {
        public void onSortClick(int groupPosition, int position, boolean isSelected);

        public void onUnFold();

        public void onFold();
    }

    public void setOnSortClickListener(MutiSortListener mutiSortListener) {
        this.sortListener = mutiSortListener;
    }

    /**
     * 更新分类类别
     */
    public void setSorts(String cat) {
        // Replaces the summary text outright, overwriting whatever the summary setters built.
        if (categoriesText != null) {
            categoriesText.setText(cat);
        }
    }
}
