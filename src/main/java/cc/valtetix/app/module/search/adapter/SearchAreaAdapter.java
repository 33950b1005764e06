/*
 * Shows area search results as rows of item_search_area and opens the city details screen on tap.
 * Each row uses one of two layouts, chosen by whether the area has a cover image. The keyword
 * stored by setKeyword is read at bind time by setLightcolor, which passes each distinct character
 * to fontcolor to color matches in the visible Chinese-name view.
 */
package cc.valtetix.app.module.search.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.search.AreasEntity;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.views.FontTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SearchAreaAdapter extends BaseQuickAdapter<AreasEntity, BaseViewHolder> implements LoadMoreModule {
    private Context mContext;
    private Navigator mNavigator;
    /**
     * Scratch list of distinct keyword characters, cleared and rebuilt on every setLightcolor
     * call.
     */
    private List<String> keyList = new ArrayList<>();


    private String keyword;

    public SearchAreaAdapter(Context mContext, List<AreasEntity> areasEntities, Navigator navigator) {
        super(R.layout.item_search_area, areasEntities);
        this.mContext = mContext;
        this.mNavigator = navigator;
    }

    /**
     * Colors every non-overlapping occurrence of key in the view's current text, then writes the
     * text back. Building from getText() keeps spans set by earlier calls, so passes for different
     * characters add up. For key "a" in "banana", spans land at indexes 1, 3 and 5.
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
     * Matches character by character, not as a whole word. Keyword "a b a" becomes "aba" once
     * spaces are removed, then the list ["a", "b"], and each view gets one fontcolor pass per
     * entry. A null or blank keyword leaves the views uncolored.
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
    protected void convert(BaseViewHolder holder, AreasEntity item) {
        RelativeLayout rlCovernPath = holder.getView(R.id.rl_container);
        RelativeLayout rlNoCover = holder.getView(R.id.rl_container_);
        ImageView imgThumbnail = holder.getView(R.id.img);
        FontTextView txtCname = holder.getView(R.id.txt_name_cn);
        FontTextView txtEname = holder.getView(R.id.txt_name_en);
        FontTextView txtCountry = holder.getView(R.id.txt_country);
        FontTextView txtCname_ = holder.getView(R.id.txt_name_cn_);
        FontTextView txtEname_ = holder.getView(R.id.txt_name_en_);
        FontTextView txtCountry_ = holder.getView(R.id.txt_country_);

        // Holders are recycled, so each branch sets both containers' visibility explicitly. A null
        // or empty cover path selects the layout without an image.
        if (item.getCoverPath() == null || item.getCoverPath().equals("")) {
            rlNoCover.setVisibility(View.VISIBLE);
            rlCovernPath.setVisibility(View.GONE);
            txtCname_.setText(item.getCname());
            txtEname_.setText(item.getEname());
            txtCountry_.setText(item.getLevel1Cname());
        } else {
            rlCovernPath.setVisibility(View.VISIBLE);
            rlNoCover.setVisibility(View.GONE);
            ImageLoader.loadImage(mContext, item.getCoverPath(), imgThumbnail);
            txtCname.setText(item.getCname());
            txtEname.setText(item.getEname());
            txtCountry.setText(item.getLevel1Cname());
        }
        // Runs after the texts are set, because fontcolor reads the text back from the view. Only
        // the Chinese name in the shown layout is highlighted.
        setLightcolor(rlNoCover.getVisibility() == View.VISIBLE ? txtCname_ : txtCname);
        holder.getView(R.id.ll_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The numeric id is passed as a string.
                mNavigator.openCityDetails(mContext, item.getId() + "");
            }
        });
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
