/*
 * Shows place search results as item_search_place rows with a cover, names, optional bracketed
 * names from getAssedCname and getAssedEname, and a line joining two more names from the entity.
 * Keyword characters are highlighted in the Chinese name through setLightcolor and fontcolor. A
 * tap opens place details with the id and the entity's type.
 */
package cc.valtetix.app.module.search.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.valtetix.app.R;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.data.model.search.PlacesEntity;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.views.FontTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SearchPlaceAdapter extends BaseQuickAdapter<PlacesEntity, BaseViewHolder> implements LoadMoreModule {
    private Context mContext;
    private Navigator mNavigator;
    private List<String> keyList = new ArrayList<>();


    private String keyword;

    public SearchPlaceAdapter(Context mContext, List<PlacesEntity> placesEntities, Navigator navigator) {
        super(R.layout.item_search_place, placesEntities);
        this.mContext = mContext;
        this.mNavigator = navigator;
    }

    /**
     * Colors every non-overlapping match of key in the view's current text. Keeping prior spans
     * lets calls for different characters add up, and each search resumes just past the previous
     * match.
     */
    private void fontcolor(String key, int Color, TextView textView) {
        Spannable spannable = new SpannableString(textView.getText());
        int startIndex = TextUtils.indexOf(spannable, key);
        while(startIndex >= 0){
            spannable.setSpan( new ForegroundColorSpan(Color), startIndex,
                    startIndex+key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            startIndex = TextUtils.indexOf(spannable, key, startIndex+key.length());
        }
        textView.setText(spannable);

    }

    /**
     * Splits the space-stripped keyword into distinct characters and colors each in every view
     * given. A null or blank keyword returns at once.
     */
    private void setLightcolor(TextView... textViews) {
        if (keyword == null || keyword.trim().equals("")) {
            return;
        }
        keyList.clear();
        String key = keyword.replaceAll(" ", "");
        char[] chars = key.toCharArray();
        for (char aChar : chars) {
            if (!keyList.contains(String.valueOf(aChar))) {
                keyList.add(String.valueOf(aChar));
            }
        }
        for (String s : keyList) {
            for (TextView textview : textViews) {
                fontcolor(s, mContext.getResources().getColor(R.color.darkSkyBlue), textview);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, PlacesEntity item) {
        ImageView img = holder.getView(R.id.img);
        FontTextView txtCname = holder.getView(R.id.txt_name_cn);
        FontTextView txtName = holder.getView(R.id.txt_name_en);
        FontTextView txtArea_CN = holder.getView(R.id.txt_big_place_cn);
        FontTextView txtArea_EN = holder.getView(R.id.txt_big_place_en);
        FontTextView txtRelatedPlace = holder.getView(R.id.txt_related_place);

        ImageLoader.loadImage(mContext, item.getCoverPath(), img);
        txtCname.setText(item.getCname());
        txtName.setText(item.getEname());
        // Recycled rows need visibility reset both ways. A null or empty value hides the view;
        // otherwise a value X shows as "(X)".
        if (item.getAssedCname() == null || item.getAssedCname().equals("")) {
            txtArea_CN.setVisibility(View.GONE);
        } else {
            txtArea_CN.setText("(" + item.getAssedCname() + ")");
            txtArea_CN.setVisibility(View.VISIBLE);
        }
        if (item.getAssedEname() == null || item.getAssedEname().equals("")) {
            txtArea_EN.setVisibility(View.GONE);
        } else {
            txtArea_EN.setText("(" + item.getAssedEname() + ")");
            txtArea_EN.setVisibility(View.VISIBLE);
        }
        // The two names are joined by a single space, so with both present it reads "A B".
        txtRelatedPlace.setText(StringUtils.nullToEmpty(item.getLevel1Cname()) + " " + StringUtils.nullToEmpty(item.getAreaCname()));
        // Runs after setText, because fontcolor colors text already in the view. Only the Chinese
        // name is highlighted.
        setLightcolor(txtCname);

        holder.getView(R.id.rl_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the id as a string and the item's getAssType; the last two arguments are
                // fixed here.
                mNavigator.openPlaceDetails(mContext, item.getId() + "", item.getAssType(), null, false);
            }
        });
    }

    /**
     * Only stores the value; rows already bound keep their old highlighting until they are bound
     * again.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
