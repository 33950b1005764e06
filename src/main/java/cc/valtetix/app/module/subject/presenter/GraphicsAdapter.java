/*
 * Shows a list of GraphicsEntity items in a RecyclerView, each row being one inflated
 * view_description layout with an image and a text view. onCreateViewHolder inflates a row and its
 * ViewHolder binds the two views through ButterKnife; onBindViewHolder then makes exactly one of
 * them visible for each entry. The constructor keeps the caller's list reference rather than
 * copying it, so later changes to that list are what the adapter reads.
 */
package cc.valtetix.app.module.subject.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.valtetix.app.R;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.data.model.subject.GraphicsEntity;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.views.FontTextView;

import java.util.ArrayList;

public class GraphicsAdapter extends RecyclerView.Adapter<GraphicsAdapter.ViewHolder> {

    private Context context;
    private ArrayList<GraphicsEntity> graphics;

    public GraphicsAdapter(Context context, ArrayList<GraphicsEntity> graphics) {
        this.context = context;
        this.graphics = graphics;
    }

    /**
     * Rows are recycled, so both branches set the visibility of both views; setting only one would
     * let a row keep the layout of the entry it showed before.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // an entry shows either its text or its picture
        if (!StringUtils.isEmpty(graphics.get(position).getDescription()))
        {
            holder.des.setText(graphics.get(position).getDescription());
            holder.img.setVisibility(View.GONE);
            holder.des.setVisibility(View.VISIBLE);
        }else
        {
            // An entry whose description StringUtils.isEmpty reports as empty is shown as the
            // image at getPicPath instead, and its text view is hidden.
            ImageLoader.loadImage(context, graphics.get(position).getPicPath(), holder.img);
            holder.img.setVisibility(View.VISIBLE);
            holder.des.setVisibility(View.GONE);
        }

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.view_description, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing, so the adapter can be attached
        // before any data is present.
        return graphics == null ? 0 : graphics.size();
    }

    /**
     * The fields have no access modifier so that the generated
     * GraphicsAdapter$ViewHolder_ViewBinding in the same package can assign them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

       @BindView(R.id.img)
        ImageView img;

       @BindView(R.id.txt_des)
        FontTextView des;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
