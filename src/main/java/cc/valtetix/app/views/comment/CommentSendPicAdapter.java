/*
 * Renders the picker grid for AddCommentView from the shared Uri list. The last position becomes
 * the add tile, while every other position shows its image with a delete button. Clicks on both
 * buttons are registered here so the owner's child-click listener receives them.
 */
package cc.valtetix.app.views.comment;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import cc.valtetix.app.R;
import cc.valtetix.app.util.AppContext;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CommentSendPicAdapter extends BaseQuickAdapter<Uri, BaseViewHolder> {

    /**
     * Holds the list passed in, which AddCommentView edits directly, so the last-position check
     * follows its additions and removals.
     */
    List<Uri> data;

    public CommentSendPicAdapter(List<Uri> data) {
        super(R.layout.item_comment_pic, data);
        this.data=data;
        addChildClickViewIds(R.id.iv_del, R.id.iv_add);
    }

    @Override
    protected void convert(BaseViewHolder holder, Uri s) {
        ImageView view = holder.getView(R.id.iv_pic);
        ImageView add = holder.getView(R.id.iv_add);
        ImageView del = holder.getView(R.id.iv_del);
        // The last entry is the Uri.EMPTY placeholder, so its image is hidden rather than loaded.
        if (holder.getAdapterPosition() ==data.size()-1){
            add.setVisibility(View.VISIBLE);
            del.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.VISIBLE);
            Glide.with(view.getContext())
                    .load(AppContext.uriToHttps(s))
                    .into(view);

            add.setVisibility(View.GONE);
            del.setVisibility(View.VISIBLE);
        }
        //限制10张，超过了不出现删除和添加
        if (holder.getAdapterPosition()==9){
            del.setVisibility(View.GONE);
            add.setVisibility(View.GONE);
        }
    }


}
