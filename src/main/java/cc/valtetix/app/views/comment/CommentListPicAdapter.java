/*
 * Displays a list of image address strings in a grid. Each string is normalized through
 * AppContext.stringToHttps before Glide loads it, showing a color placeholder while loading and a
 * fixed remote fallback image when the load fails.
 */
package cc.valtetix.app.views.comment;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import cc.valtetix.app.R;
import cc.valtetix.app.util.AppContext;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CommentListPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CommentListPicAdapter(@Nullable List<String> data) {
        super(R.layout.item_comment_pic_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        ImageView view = holder.getView(R.id.iv_pic);
        Glide.with(view.getContext())
                .load(AppContext.stringToHttps(s))
                .placeholder(R.color.valtetix)
                .error(Glide.with(view.getContext()).load("https://cache.sample.example/assets/181119/14/1542610697926424242.png"))
                .into(view);
    }
}
