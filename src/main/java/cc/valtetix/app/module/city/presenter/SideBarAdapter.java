/*
 * Backs a ListView of SortModel entries in which each row shows a name and, only on the first row
 * of its letter group, the group's sort letters as a header. For each row, getView gets the
 * first-letter code from getSectionForPosition and the first row holding that code from
 * getPositionForSection; the header shows only when the two positions match. Row views are
 * recycled through a ViewHolder kept in the view tag and bound by ButterKnife.
 */
package cc.valtetix.app.module.city.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.valtetix.app.R;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.sortlist.SortModel;

import java.util.ArrayList;

public class SideBarAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<SortModel> sortList;

    public SideBarAdapter(Context context, ArrayList<SortModel> sortList) {
        this.context = context;
        this.sortList = sortList;
    }

    /**
     * The section key is the char code of the first sort letter; for example, "B" gives 66.
     * Position must be within sortList.
     */
    public int getSectionForPosition(int position) {
        return sortList.get(position).getSortLetters().charAt(0);
    }

    /**
     * Scans linearly for the first row whose upper-cased first sort letter equals the section
     * code, and returns -1 when no row matches. Because getView calls this for every row it binds,
     * each bind costs O(n).
     */
    public int getPositionForSection(int sectionIndex) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = sortList.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view renders no rows.
        return sortList == null ? 0 : sortList.size();
    }

    @Override
    public Object getItem(int position) {
        return sortList == null ? null : sortList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // New views are inflated and bound once; recycled views already carry their holder in the
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_side_city, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        int section = getSectionForPosition(position);
        int sectionPosition = getPositionForSection(section);

        // Example: with letters A, A, B, row 1 has section 65, whose first row is 0, so its header
        // is hidden; row 2 has section 66 and first row 2, so it shows "B".
        if (position == sectionPosition) {
            holder.pingyin.setVisibility(View.VISIBLE);
            holder.pingyin.setText(sortList.get(position).getSortLetters());
        } else {
            // GONE rather than INVISIBLE, so the hidden header takes no space and grouped rows sit
            // flush.
            holder.pingyin.setVisibility(View.GONE);
        }

        holder.cn.setText(sortList.get(position).getName());

        return convertView;
    }

    /**
     * Holds the four text views of item_side_city; getView writes only pingyin and cn.
     */
    class ViewHolder {
        @BindView(R.id.txt_pingyin)
        FontTextView pingyin;
        @BindView(R.id.txt_name_en)
        FontTextView en;
        @BindView(R.id.txt_name_cn)
        FontTextView cn;
        @BindView(R.id.txt_country)
        FontTextView country;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }

    }

}
