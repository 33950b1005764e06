/*
 * Shows a list of CountrySortModel rows, each with a Chinese name, an English name and a phone
 * code, plus a letter header above the first row of each letter group. The adapter is its own
 * SectionIndexer: convert gets a row's section from the first sortLetters character, and shows the
 * header only when getPositionForSection maps that section back to the same row. Row clicks go to
 * the one OnItemClickListener2 set through setOnItemClickListener.
 */
package cc.valtetix.app.module.login.adapter;

import android.view.View;
import android.widget.SectionIndexer;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.login.CountrySortModel;
import cc.valtetix.app.views.FontTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountrySortAdapter extends BaseQuickAdapter<CountrySortModel, BaseViewHolder> implements SectionIndexer{

    /**
     * Callback that receives the data index of the clicked row and its model.
     */
    public interface OnItemClickListener2{
        void onItemClick(int position, CountrySortModel sortModel);
    }
    private OnItemClickListener2 listener;


    public CountrySortAdapter( List<CountrySortModel> datas) {
        super(R.layout.coogame_country_item, datas);
    }

    /**
     * Clicks that arrive while no listener is set are dropped.
     */
    private void onItemClick(int position, CountrySortModel element, View view) {
        if (listener != null) {
            listener.onItemClick(position, element);
        }
    }
    public void setOnItemClickListener(OnItemClickListener2 l){
        listener = l;
    }

    @Override
    protected void convert(BaseViewHolder helper, CountrySortModel element) {
        // Subtracting the header rows turns the adapter position into an index into getData(),
        // which is what the section methods expect.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();

        FontTextView txtPinyin = helper.getView(R.id.txt_pingyin);
        FontTextView txtCn = helper.getView(R.id.txt_name_cn);
        FontTextView txtEn = helper.getView(R.id.txt_name_en);
        FontTextView txtCode = helper.getView(R.id.txt_country_code);

        // 根据position获取分类的首字母的Char ascii值
        int section = getSectionForPosition(position);

        // Example: with sortLetters A, A, B, rows 0 and 2 show a header; row 1 has section 'A',
        // whose first row is 0, so its header is hidden.
        if (position == getPositionForSection(section)) {
            txtPinyin.setVisibility(View.VISIBLE);
            txtPinyin.setText(element.sortLetters);
        } else {
            txtPinyin.setVisibility(View.GONE);
        }

        // The lambda captures the index computed when the row was bound.
        helper.getView(R.id.rl_container).setOnClickListener(v -> onItemClick(position, element, v));

        txtCn.setText(element.getCountryName());
        txtEn.setText(element.getCountryNameEn());
        txtCode.setText(element.getPhoneCode());

    }

    public void updateList(List<CountrySortModel> list) {
        if (list != null) {
            // The list is copied first, so passing in the adapter's own data list still works;
            // clear() would otherwise empty that list before addAll runs. A null list leaves the
            // data as it was and only refreshes the view.
            List<CountrySortModel> tmps = new ArrayList<>(list);
            getData().clear();
            getData().addAll(tmps);
        }
        notifyDataSetChanged();


    }
    /**
     * 根据position获取分类的首字母的Char ascii值
     */
    @Override
    public int getSectionForPosition(int position) {
        return getData().get(position).sortLetters.charAt(0);
    }

    /**
     * 根据分类首字母的Char ascii值获取该分类第一次出现的位置
     */
    @Override
    public int getPositionForSection(int section) {
        // The '*' section always maps to row 0. Any other section maps to the first row whose
        // upper-cased first letter matches it, or to -1 if no row matches. Because -1 never equals
        // a row index, a section with no match shows no header.
        if (section == '*') {
            return 0;
        } else {
            for (int i = 0; i < getData().size(); i++) {
                int firstLetter = getData().get(i).sortLetters.toUpperCase(Locale.CHINESE).charAt(0);
                if (firstLetter == section) {
                    return i;
                }
            }
            return -1;
        }

    }

    @Override
    public Object[] getSections() {
        return null;
    }
}
