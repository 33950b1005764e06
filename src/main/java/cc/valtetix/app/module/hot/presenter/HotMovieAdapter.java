/*
 * Renders Movie items into item_hot_movies rows: cover image, names, a year/country/category line,
 * filming area names and a capped count of place ids. Row taps go to an optional
 * ItemClickListener. Each row's data is read from the movies list, indexed by layout position
 * minus header rows, so that list is the same one handed to the base adapter. The click reports
 * the index computed at bind time.
 */
package cc.valtetix.app.module.hot.presenter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cc.valtetix.app.R;
import cc.valtetix.app.image.CategoryNames;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.data.model.home.Movie;
import cc.valtetix.app.views.FontTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

public class HotMovieAdapter extends BaseQuickAdapter<Movie, BaseViewHolder> implements LoadMoreModule {

    private ArrayList<Movie> movies = new ArrayList<>();
    private Context context;
    /**
     * Optional callback; while it is unset, row taps do nothing.
     */
    private ItemClickListener listener;

    public HotMovieAdapter(Context context, ArrayList<Movie> list) {
       super(R.layout.item_hot_movies,list);
        this.context=context;
        this.movies = list;
    }


    @Override
    protected void convert(BaseViewHolder helper, Movie movie) {
        // Subtracting header rows turns the layout position into an index into movies; with one
        // header, the row at position 2 maps to index 1.
        int i=helper.getLayoutPosition() - getHeaderLayoutCount();
        Movie item = movies.get(i);
        ImageView imageView=helper.getView(R.id.img);
        ImageView imgPlus=helper.getView(R.id.img_plus);
        FontTextView txtNameCn = helper.getView(R.id.txt_name_cn);
        FontTextView txtNameEn = helper.getView(R.id.txt_name_en);
        FontTextView txtPlaces = helper.getView(R.id.txt_places);
        FontTextView txtCategories = helper.getView(R.id.txt_categories);
        FontTextView txtSenceCount = helper.getView(R.id.txt_sence_count);
        RelativeLayout rlContainer = helper.getView(R.id.rl_container);

        ImageLoader.loadImage(context,item.getCoverPath(),imageView);
        txtNameCn.setText(item.getCname());
        // A null or empty English name hides the label instead of leaving a blank line.
        if (item.getEname() == null || item.getEname().equals("")) {
            txtNameEn.setVisibility(View.GONE);
        } else {
            txtNameEn.setVisibility(View.VISIBLE);
            txtNameEn.setText(item.getEname());
        }


        //加载多个类型，以/分割
        txtCategories.setText("");
        // Category ids are mapped to names and joined with "/", then prefixed by year and country:
        // categories named A and B give year/country/A/B, and an empty list gives just
        // year/country. A null list leaves the label empty.
        if (item.getCategories() != null) {
            String category = "";
            for (int j = 0; j < item.getCategories().size(); j++) {
                if (j != item.getCategories().size() - 1) {
                    category = category + CategoryNames.nameOf(item.getCategories().get(j)) + "/";
                } else {
                    category = category + CategoryNames.nameOf(item.getCategories().get(j));
                }
            }
            if (category.equals("")) {
                category = item.getYear() + "/" + item.getCountryCname();
            } else {
                category = item.getYear() + "/" + item.getCountryCname() + "/" + category;
            }
            txtCategories.setText(category);
        }

        //将areas直接拼接成字符串
        txtPlaces.setText("");
        // Each area name is followed by a space, so the text ends with a trailing space; a null
        // list leaves the label empty.
        if (item.getAreas() != null) {
            String areas = "";
            for (int j = 0; j < item.getAreas().size(); j++) {
                areas = areas + item.getAreas().get(j).getAreaCname() + " ";
            }
            txtPlaces.setText(areas);
        }

        if (item.getPlaceIds() != null) {
            // Counts above 99 display "99" with the plus icon, so 120 place ids show as 99 and the
            // icon; a null list shows 0 with no icon.
            if (item.getPlaceIds().size() > 99) {
                txtSenceCount.setText("99");
                imgPlus.setVisibility(View.VISIBLE);
            } else {
                txtSenceCount.setText(item.getPlaceIds().size() + "");
                imgPlus.setVisibility(View.GONE);
            }
        } else {
            txtSenceCount.setText("0");
            imgPlus.setVisibility(View.GONE);
        }


        rlContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(i);
                }
            }
        });

    }


    /**
     * The listener is read only at click time, so it can be set or replaced after rows are bound.
     */
    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
