/*
 * Binds Movie items to the item_sort_movies row layout in a list that supports load-more paging,
 * showing the cover, Chinese and English names, a year/country/category line, area names and a
 * capped place count. For rows not flagged hot, an index letter appears only on the first non-hot
 * row with that initial, found by pairing getSectionForPosition with getPositionForSection over
 * mDatas. Row clicks go to the listener set with setOnItemClickListener, keyed by data position.
 */
package cc.valtetix.app.module.movie.presenter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.home.Movie;
import cc.valtetix.app.image.CategoryNames;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.views.FontTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

public class MovieSortAdapter extends BaseQuickAdapter<Movie, BaseViewHolder> implements LoadMoreModule {

    /**
     * Holds the list given to the constructor, the same reference passed to the base adapter;
     * convert and both index lookups read rows from it by data position.
     */
    private ArrayList<Movie> mDatas = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public MovieSortAdapter(Context context, ArrayList<Movie> list) {
        super(R.layout.item_sort_movies, list);
        mContext = context;
        mDatas = list;
    }

    @Override
    protected void convert(BaseViewHolder holder, Movie movie) {
        // Subtracts header rows so that position indexes mDatas rather than the adapter's layout.
        final int position = holder.getLayoutPosition() - getHeaderLayoutCount();

        // A getIsHot value of "1" always hides the index letter; any other value goes through the
        // first-of-initial check below.
        if (movie.getIsHot().equals("1")) {
            holder.getView(R.id.txt_pingyin).setVisibility(View.GONE);
        } else {
            //设置索引头
            if (position == getPositionForSection(getSectionForPosition(position))) {
                holder.getView(R.id.txt_pingyin).setVisibility(View.VISIBLE);
                String txt_first = movie.getInitial();
                ((FontTextView) (holder.getView(R.id.txt_pingyin))).setText(txt_first);
            } else { //非热门
                holder.getView(R.id.txt_pingyin).setVisibility(View.GONE);
            }
        }

        Movie data = mDatas.get(position);
        ImageView imgCover = holder.getView(R.id.img);
        ImageView imgPlus = holder.getView(R.id.img_plus);
        TextView txtCnName = (FontTextView) holder.getView(R.id.txt_name_cn);
        TextView txtEnName = (FontTextView) holder.getView(R.id.txt_name_en);
        TextView txtPlaces = (FontTextView) holder.getView(R.id.txt_places);
        TextView txtCategories = (FontTextView) holder.getView(R.id.txt_categories);
        TextView txtSenceCount = (FontTextView) holder.getView(R.id.txt_sence_count);
        TextView txtSence = (FontTextView) holder.getView(R.id.txt_sence);
        RelativeLayout rootView = holder.getView(R.id.rl_container);

        ImageLoader.loadImage(mContext, data.getCoverPath(), imgCover);
        txtCnName.setText(data.getCname());
        if (data.getEname() != null && !data.getEname().equals("")) {
            txtEnName.setText(data.getEname());
            txtEnName.setVisibility(View.VISIBLE);
        } else {
            txtEnName.setVisibility(View.GONE);
        }
        // Builds year and country followed by the category names joined by "/": year 2010, country
        // X and categories a and b give "2010/X/a/b". An empty list leaves just "2010/X", and a
        // null list blanks the text.
        if (data.getCategories() != null) {
            String categories = "";
            for (int i = 0; i < data.getCategories().size(); i++) {
                if (i != data.getCategories().size() - 1) {
                    categories += CategoryNames.getCategoryName(data.getCategories().get(i)) + "/";
                } else {
                    categories += CategoryNames.getCategoryName(data.getCategories().get(i));
                }
            }

            if (categories.equals("")) {
                categories = data.getYear() + "/" + data.getCountryCname();
            } else {
                categories = data.getYear() + "/" + data.getCountryCname() + "/" + categories;
            }

            txtCategories.setText(categories);
        } else {
            txtCategories.setText("");
        }
        // Each area name is followed by one space, so the text ends with a trailing space.
        if (data.getAreas() != null) {
            String areas = "";
            for (int i = 0; i < data.getAreas().size(); i++) {
                areas += data.getAreas().get(i).getAreaCname() + " ";
            }
            txtPlaces.setText(areas);
        } else {
            txtPlaces.setText("");
        }

        // With no place ids, the place label, count and plus icon are all hidden.
        if (data.getPlaceIds() == null || data.getPlaceIds().size() == 0) {
            txtSence.setVisibility(View.GONE);
            txtSenceCount.setVisibility(View.GONE);
            imgPlus.setVisibility(View.GONE);
        } else {
            int sence_count = data.getPlaceIds().size();
            txtSence.setVisibility(View.VISIBLE);
            // Counts above 99 show "99" with the plus icon, so 150 ids read as 99 plus; 5 ids show
            // "5" and hide the icon.
            if (sence_count > 99) {
                txtSenceCount.setText("99");
                txtSenceCount.setVisibility(View.VISIBLE);
                imgPlus.setVisibility(View.VISIBLE);
            } else {
                txtSenceCount.setVisibility(View.VISIBLE);
                txtSenceCount.setText(data.getPlaceIds().size() + "");
                imgPlus.setVisibility(View.GONE);
            }
        }

        // The listener captures the data position computed at bind time.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    /**
     * 获取索引首位置
     */
    public int getPositionForSection(int section) {
        // Scans in list order, skipping hot rows, and returns the first index whose initial's
        // uppercased first character equals section, or -1 when none does.
        for (int i = 0; i < getItemCount(); i++) {
            if (mDatas.get(i).getIsHot().equals("1")) {
                continue;
            }
            String sortStr = mDatas.get(i).getInitial();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 获取该位置的索引首字母
     */
    public int getSectionForPosition(int positions) {
        // Returns the uppercased first character of the row's initial as an int; an empty initial
        // makes charAt throw.
        return mDatas.get(positions).getInitial().toUpperCase().charAt(0);
    }

    /**
     * 点击事件监听
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * 创建回调
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
