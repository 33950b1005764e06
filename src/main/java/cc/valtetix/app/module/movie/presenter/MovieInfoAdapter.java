/*
 * Shows Movie.MoviesEntity items in a RecyclerView with alternating layouts: even positions use
 * item_movie_info and odd ones item_movie_info_right. Each row's views are bound by ButterKnife
 * and show the cover, both names and a line of year and categories. Tapping the container opens
 * the movie detail through the navigator. The adapter indexes the list given at construction
 * directly by adapter position and has no header handling.
 */
package cc.valtetix.app.module.movie.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.home.Movie;
import cc.valtetix.app.image.CategoryNames;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.views.FontTextView;

import java.util.ArrayList;

public class MovieInfoAdapter extends RecyclerView.Adapter<MovieInfoAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<Movie.MoviesEntity> mDatas;
    private Navigator mNavigator;

    public MovieInfoAdapter(Context context, ArrayList<Movie.MoviesEntity> list, Navigator navigator) {
        mContext = context;
        mDatas = list;
        mNavigator = navigator;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type encodes only parity, so row 0 is type 0 and row 3 is type 1.
        // onCreateViewHolder picks the layout from this value.
        return position % 2 == 0 ? 0 : 1;
    }


    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.img) ImageView img;
        @BindView(R.id.txt_name_cn) FontTextView nameCn;
        @BindView(R.id.txt_name_en) FontTextView nameEn;
        @BindView(R.id.txt_categories) FontTextView categories;
        @BindView(R.id.rl_container) RelativeLayout container;

        /**
         * ButterKnife.bind fills the annotated fields from the inflated row through
         * MovieInfoAdapter$ViewHolder_ViewBinding.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        // Both layouts must contain every id the holder binds, because the same ViewHolder class
        // is used for each.
        if (viewType == 0) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_movie_info, parent, false);
            return new ViewHolder(view);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_movie_info_right, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they identify slots in the list rather than particular movies.
        return position;
    }



    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        ImageLoader.loadImage(mContext, mDatas.get(position).getCoverPath(), holder.img);
        holder.nameCn.setText(mDatas.get(position).getCname());
        holder.nameEn.setText(mDatas.get(position).getEname());

        if (mDatas.get(position).getCategories() != null) {
            // Starts with the year and adds each category name with a slash, then cuts the
            // trailing slash. Year 2010 with categories a and b gives "2010/a/b", and an empty
            // list gives "2010".
            String categoriesString = mDatas.get(position).getYear() + "/";
            for (int i = 0; i < mDatas.get(position).getCategories().size(); i++) {
                categoriesString += CategoryNames.getName(mDatas.get(position).getCategories().get(i)) +  "/";
            }
            if (categoriesString.endsWith("/")) {
                categoriesString = categoriesString.substring(0, categoriesString.length() - 1);
            }

            holder.categories.setText(categoriesString);
        } else {
            holder.categories.setText("");
        }

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the item at the position captured when the row was bound.
                mNavigator.openMovieDetail(mContext, "" + mDatas.get(position).getId());
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDatas == null ? 0 : mDatas.size();
    }
}
