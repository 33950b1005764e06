/*
 * Shows a list of scene details as RecyclerView rows. Each row has a still image, a label with the
 * episode and a time, and a description. The caller supplies the list through setData, which
 * replaces the reference and redraws every row. Until then the adapter reports no items.
 */
package cc.valtetix.app.module.place.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cc.valtetix.app.R;
import cc.valtetix.app.util.DateUtils;
import cc.valtetix.app.data.model.place.ScenesEntity;
import cc.valtetix.app.image.ImageLoader;

import java.util.ArrayList;

public class ImageRecyclerAdapter extends RecyclerView.Adapter<ImageRecyclerAdapter.ViewHolder> {

    /**
     * Null until setData is called. getItemCount treats null as empty, so onBindViewHolder is
     * never reached before data arrives.
     */
    private ArrayList<ScenesEntity.DetailsEntity> list = null;

    private Context mContext;

    public ImageRecyclerAdapter(Context mContext ){
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ScenesEntity.DetailsEntity entity = list.get(position);

        // Only the first still of each entry is shown, so every entry needs at least one still.
        ImageLoader.loadImage(mContext, entity.getStills().get(0).getPicPath(), holder.image_view);
        StringBuilder stringBuilder = new StringBuilder();
        // The episode prefix is added only for positive episode numbers. For episode 3, the
        // num_set format receives "3 " and the formatted position is appended after it. Episode 0
        // shows only the duration.
        if (entity.getEpisode() > 0) {
            stringBuilder.append(String.format(mContext.getString(R.string.num_set), entity.getEpisode()+" "));
        }
        stringBuilder.append(DateUtils.formatDuration(entity.getPosition()));
        holder.time.setText(stringBuilder.toString());
        holder.des.setText(entity.getDescription());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_image,parent,false);
        return new ViewHolder(view);
    }

    /**
     * Stores the caller's list by reference. Later changes to that list show only after another
     * setData or notify call.
     */
    public void setData(ArrayList<ScenesEntity.DetailsEntity> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image_view;
        public TextView time;
        public TextView des;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image_view = (ImageView) itemView.findViewById(R.id.image_view);
            time = (TextView) itemView.findViewById(R.id.time);
            des = (TextView) itemView.findViewById(R.id.des);
        }
    }
}
