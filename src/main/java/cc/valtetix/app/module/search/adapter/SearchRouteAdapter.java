/*
 * Shows route search results as item_search_route rows with a cover, a title, and labeled lists of
 * city and movie names, and opens route details on tap. setKeyword stores the keyword; convert
 * reads it through setLightcolor, which feeds each distinct character to fontcolor to color the
 * title.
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
import cc.valtetix.app.data.model.search.RoutesEntity;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.views.FontTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SearchRouteAdapter extends BaseQuickAdapter<RoutesEntity, BaseViewHolder> implements LoadMoreModule {
    private Context mContext;
    private Navigator mNavigator;
    private List<String> keyList = new ArrayList<>();


    private String keyword;

    public SearchRouteAdapter(Context context, List<RoutesEntity> routesEntities, Navigator navigator) {
        super(R.layout.item_search_route, routesEntities);
        this.mContext = context;
        this.mNavigator = navigator;
    }

    /**
     * Colors all non-overlapping matches of key. Starting from the view's current text keeps spans
     * from earlier passes, and the search resumes after each match.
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
     * Strips spaces, removes repeated characters and colors each remaining one, so "rr t" yields
     * ["r", "t"]. A null or blank keyword skips highlighting.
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
    protected void convert(BaseViewHolder holder, RoutesEntity item) {
        ImageView img = holder.getView(R.id.img);
        FontTextView txtTitle = holder.getView(R.id.txt_name_cn);
        FontTextView txtMovie = holder.getView(R.id.txt_movies);
        FontTextView txtCity = holder.getView(R.id.txt_city);

        ImageLoader.loadImage(mContext, item.getCoverPath(), img);
        txtTitle.setText(item.getTitle());
        // Each city name is appended after the "CITY " label with a trailing space, so areas A and
        // B give "CITY A B ". An empty list still shows the label, while a null list clears the
        // view.
        if (item.getAreas() != null) {
            String area = "CITY ";
            for (int i = 0; i < item.getAreas().size(); i++) {
                area += item.getAreas().get(i).getCname() + " ";
            }
            txtCity.setText(area);
        } else {
            txtCity.setText("");
        }
        // Movies follow the same pattern with a "MOVIE " label.
        if (item.getMovies() != null) {
            String movies = "MOVIE ";
            for (int i = 0; i < item.getMovies().size(); i++) {
                movies += item.getMovies().get(i).getCname() + " ";
            }
            txtMovie.setText(movies);
        } else {
            txtMovie.setText("");
        }

        // Only the title is highlighted. This comes after setText, since fontcolor reads the text
        // back from the view.
        setLightcolor(txtTitle);

        holder.getView(R.id.rl_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id goes as a string, along with a fixed true flag.
                mNavigator.openRouteDetails(mContext, item.getId() + "", true);
            }
        });
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
