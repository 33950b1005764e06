/*
 * Shows movie search results as item_search_movies rows with a cover, the Chinese and English
 * names, and a slash-joined line of year, country and category names. Both names are highlighted
 * with the keyword's distinct characters through setLightcolor and fontcolor. A tap opens either
 * the series screen or the movie detail screen, depending on isSeries.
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
import cc.valtetix.app.data.model.search.MoviesEntity;
import cc.valtetix.app.image.CategoryNames;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.views.FontTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SearchMovieAdapter extends BaseQuickAdapter<MoviesEntity, BaseViewHolder> implements LoadMoreModule {
    private Context mContext;
    private Navigator mNavigator;
    private List<String> keyList = new ArrayList<>();


    /**
     * Set through setKeyword and read on each bind; a null or blank value disables highlighting.
     */
    private String keyword;

    public SearchMovieAdapter(Context mContext, List<MoviesEntity> moviesEntities, Navigator navigator) {
        super(R.layout.item_search_movies, moviesEntities);
        this.mContext = mContext;
        this.mNavigator = navigator;
    }

    /**
     * Colors all non-overlapping matches of key. Rebuilding from getText() keeps spans from
     * earlier passes, so each character's coloring adds to the last.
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
     * Each distinct non-space character is applied to every view passed in. Keyword "go go" gives
     * ["g", "o"], each colored in both names.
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
    protected void convert(BaseViewHolder holder, MoviesEntity item) {
        ImageView img = holder.getView(R.id.img);
        FontTextView txtCname = holder.getView(R.id.txt_name_cn);
        FontTextView txtEname = holder.getView(R.id.txt_name_en);
        FontTextView txtCategory = holder.getView(R.id.txt_categories);

        ImageLoader.loadImage(mContext, item.getCoverPath(), img);
        txtCname.setText(item.getCname());
        txtEname.setText(item.getEname());

        // A null category list leaves the line empty, even when year and country are known.
        if (item.getCategories() != null) {
            String category = "";
            // A year of 0 counts as unknown and drops both the year and the country from the line.
            if (item.getYear() != 0) {
                category = item.getYear() + "/" + (StringUtils.isEmpty(item.getCountryCname()) ? "" : item.getCountryCname() + "/");
            }
            for (int i = 0; i < item.getCategories().size(); i++) {
                category += CategoryNames.getName(item.getCategories().get(i)) + "/";
            }
             // Every piece ends with "/", so one trailing slash is cut. Year 2001, country Japan
             // and categories A and B build "2001/Japan/A/B/" and show "2001/Japan/A/B". An empty
             // list with year 0 stays "".
             if(category.endsWith("/")){
                 category = category.substring(0, category.length()-1);
             }
            txtCategory.setText(category);
        } else {
            txtCategory.setText("");
        }

        holder.getView(R.id.rl_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Series and single movies go to different screens, both taking the id as a
                // string.
                if (item.isSeries()) {
                    mNavigator.openSerialMovies(mContext, item.getId() + "");
                } else {
                    mNavigator.openMovieDetail(mContext, item.getId() + "");
                }
            }
        });

        // Called after both names are set, because fontcolor reads the text back from each view.
        setLightcolor(txtCname, txtEname);

    }


    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
