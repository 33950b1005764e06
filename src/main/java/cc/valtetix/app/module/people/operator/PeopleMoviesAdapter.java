/*
 * Binds a list of filming-place entries (Plots) into rows that show an image, the place names, an
 * optional assessed name, an area line and an episode/time label. Each row opens the place's
 * details through the Navigator. The list is kept by reference, not copied. A caller can therefore
 * change which entries appear by editing that same list and calling notifyDataSetChanged, as
 * PeopleItemOperator does when it expands and collapses its rows.
 */
package cc.valtetix.app.module.people.operator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.movie.Plots;
import cc.valtetix.app.image.DurationFormat;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.views.FontTextView;

import com.fotoplace.cc.core.DensityUtils;

import java.util.ArrayList;

public class PeopleMoviesAdapter extends RecyclerView.Adapter<PeopleMoviesAdapter.ViewHolder> {
    private Context context;
    /**
     * Same list object the caller passed in. Edits made by the caller show up here after a
     * data-set change notification.
     */
    private ArrayList<Plots> plots;
    private Navigator navigator;

    public PeopleMoviesAdapter(Context context, ArrayList<Plots> plots, Navigator navigator) {
        this.context = context;
        this.plots = plots;
        this.navigator = navigator;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Only the first row uses the half-width divider; every later row swaps to the full-width
        // one. Both branches set both views, because recycled holders keep their old visibility.
        if (position == 0) {
            holder.half.setVisibility(View.VISIBLE);
            holder.full.setVisibility(View.GONE);
        } else {
            holder.full.setVisibility(View.VISIBLE);
            holder.half.setVisibility(View.GONE);
        }
        ImageLoader.loadImageResized(context, plots.get(position).getCoverPath(), holder.img, DensityUtils.dp2px(136.0F), DensityUtils.dp2px(77.0F));
        holder.nameCn.setText(plots.get(position).getPlaceCname());
        holder.nameEn.setText(plots.get(position).getPlaceEname());
        // Assessed names appear only when assType is 2. The else branch clears and hides both
        // fields so a recycled row never shows the previous entry's text.
        if (plots.get(position).getAssType() == 2){
            holder.txt_asses.setVisibility(View.VISIBLE);
            holder.txt_asses_en.setVisibility(View.VISIBLE);
            holder.txt_asses.setText(plots.get(position).getAssedCname());
            holder.txt_asses_en.setText(plots.get(position).getAssedEname());
        }
        else{
            holder.txt_asses.setText("");
            holder.txt_asses_en.setText("");
            holder.txt_asses.setVisibility(View.GONE);
            holder.txt_asses_en.setVisibility(View.GONE);
        }
        String upLevelAreaCname = plots.get(position).getUpLevelAreaCname(),
                areaCname = plots.get(position).getAreaCname(),
                areaEname = plots.get(position).getAreaEname();
        // Builds the area line from the parent area plus the Chinese area name, falling back to
        // the English name when the Chinese one is null or empty. For example, parent "A", Chinese
        // "" and English "B" give "A B"; with no parent it is just "B".
        if (upLevelAreaCname != null && !upLevelAreaCname.equals("")) {
            if (areaCname != null && !areaCname.equals("")) {
                holder.country.setText(upLevelAreaCname + " " + areaCname);
            } else {
                holder.country.setText(upLevelAreaCname + " " + areaEname);
            }
        } else if (areaCname != null && !areaCname.equals("")) {
            holder.country.setText(areaCname);
        } else {
            holder.country.setText(areaEname);
        }
        holder.des.setText(plots.get(position).getSceneName());
        // A positive episode adds a prefix. Episode 3 gives "E3 " followed by the formatted
        // position; episode 0 or less shows only the formatted position.
        if (plots.get(position).getEpisode() > 0){
            holder.time.setText("E" + plots.get(position).getEpisode() + " " +
                    DurationFormat.formatDuration(plots.get(position).getPosition()));
        }else {
            holder.time.setText(DurationFormat.formatDuration(plots.get(position).getPosition()));
        }

        // The listener captures the bound position and reads the entry when the click happens. It
        // passes the place id as a string together with assType. Nothing opens when no Navigator
        // was given.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (navigator != null){
                    navigator.openPlaceDetails(context, "" + plots.get(position).getPlaceId(),
                            plots.get(position).getAssType(), null, false);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the adapter can be created before data exists.
        return plots == null ? 0 : plots.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_people_movie, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_full_divider)
        View full;
        @BindView(R.id.view_half_divider)
        View half;
        @BindView(R.id.txt_time)
        FontTextView time;
        @BindView(R.id.txt_city)
        FontTextView city;
        @BindView(R.id.txt_distance)
        FontTextView distance;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.txt_name_cn)
        FontTextView nameCn;
        @BindView(R.id.txt_name_en)
        FontTextView nameEn;
        @BindView(R.id.txt_des)
        FontTextView des;
        @BindView(R.id.txt_place)
        FontTextView country;
        @BindView(R.id.ll_container)
        LinearLayout container;
        @BindView(R.id.txt_asses) FontTextView txt_asses;
        @BindView(R.id.txt_asses_en) FontTextView txt_asses_en;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView. All views must therefore exist in
            // item_people_movie.
            ButterKnife.bind(this, itemView);
        }
    }
}
