/*
 * Binds CountrySortModel rows into a country list and shows a letter heading only above the first
 * row of each letter group. getSectionForPosition takes the first char of a row's sortLetters as
 * the section id. getPositionForSection scans the data for the first row whose upper-cased first
 * char equals that id. bindItem compares the two results to decide whether the heading is visible.
 * A click on a row's container is passed to an optional OnItemClickListener2.
 */
package cc.valtetix.app.module.login.adapter;

import android.content.Context;
import android.view.View;
import android.widget.SectionIndexer;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.login.CountrySortModel;
import cc.valtetix.app.views.FontTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountryAdapter extends BaseQuickAdapter implements SectionIndexer {
    private Context context;

    public CountryAdapter(Context context,List<CountrySortModel> data) {
        super(R.layout.coogame_country_item, data);
        this.context = context;
    }

    private OnItemClickListener2 listener;

    public void setListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    protected void bindItem(BaseViewHolder holder, final CountrySortModel item){
        // Header rows take the first layout positions, so subtracting their count turns the layout
        // position into an index into mData.
        final int position = holder.getLayoutPosition() - getHeaderLayoutCount();
        FontTextView pingyinTitile = holder.getView(R.id.txt_pingyin);
        FontTextView nameCn = holder.getView(R.id.txt_name_cn);
        FontTextView nameEn = holder.getView(R.id.txt_name_en);
        FontTextView countryCode = holder.getView(R.id.txt_country_code);

        // Example: with sortLetters "A", "A", "B", position 1 gives section 'A', whose first row
        // is 0, so the heading hides; position 2 gives 'B', whose first row is 2, so it shows.
        int section = getSectionForPosition(position);
        //只在当前pos=fistPostion的时候显示ABCD分类
        if (position == getPositionForSection(section)) {
            pingyinTitile.setVisibility(View.VISIBLE);
            pingyinTitile.setText(item.sortLetters);
        } else {
            pingyinTitile.setVisibility(View.GONE);
        }
        // The position and item are fixed when the row binds, but listener is read at click time,
        // so a later setListener still takes effect.
        holder.getView(R.id.rl_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position, item);
                }
            }
        });
        nameCn.setText(item.getCountryName());
        nameEn.setText(item.getCountryNameEn());
        countryCode.setText(item.getPhoneCode());
    }

    /*** 根据传入进来的数据更新列表*/
    public void setData(List<CountrySortModel> mData) {
        // A null list is swapped for an empty one so later size() and get() calls never see null.
        if (mData != null) {
            this.mData = mData;
        } else {
            this.mData = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (CountrySortModel) item);
    }

    @Override
    public Object[] getSections() {
        // Returns null: section ids here are char codes rather than indexes into an array.
        return null;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Section 42 maps straight to the first row without scanning.
        if (sectionIndex == 42) {
            return 0;
        }
        for (int i = 0; i < mData.size(); i++) {
            String sortStr = mData.get(i).sortLetters;
            // Every row's sortLetters must be non-null and non-empty, or this throws.
            char firstChar = sortStr.toUpperCase(Locale.CHINESE).charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        // Returns -1 when no row starts with the requested letter.
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the raw first char without upper-casing it; position must be a valid mData
        // index.
        return mData.get(position).sortLetters.charAt(0);
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position, CountrySortModel item);
    }
}
