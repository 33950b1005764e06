/*
 * Shows a list of AssesEntity items as RecyclerView rows, each with a cover image and a category
 * label. CategoryNames supplies both the label's text and its background color, keyed by the
 * item's order number. A tap on a row reports its position to the listener registered through
 * setOnItemClickListener, if there is one. ButterKnife fills each holder's views in the holder
 * constructor.
 */
package cc.valtetix.app.module.place.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.place.AssesEntity;
import cc.valtetix.app.image.CategoryNames;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.views.FontTextView;

import java.util.List;

public class PlaceDistriAdapter extends RecyclerView.Adapter<PlaceDistriAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference from the constructor; null means no rows.
     */
    private  List<AssesEntity> mDatas;
    private OnItemClickListener mOnItemClickListener;

    public PlaceDistriAdapter(Context context, List<AssesEntity> mDatas) {
        this.mContext = context;
        this.mDatas = mDatas;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ImageLoader.loadImage(mContext,mDatas.get(position).getCoverPath(),holder.img);
        // The same order number selects both the label text and its background color resource, so
        // the two always match for a given item.
        holder.cate.setText(CategoryNames.getCategoryName(mDatas.get(position).getOrderNo()));
        holder.cate.setBackgroundColor(mContext.getResources().getColor(CategoryNames.getCategoryColor(mDatas.get(position).getOrderNo())));
        // Every bind sets a new listener, replacing the one left from the row's earlier position.
        // mOnItemClickListener is read at click time, so a listener registered after binding still
        // receives clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener!=null){
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_place_distri_recycler,parent,false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder{

         @BindView(R.id.img)
         ImageView img;
        @BindView(R.id.txt_cate)
         FontTextView cate;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills img and cate from the ids given in their annotations.
            ButterKnife.bind(this,itemView);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
