/*
 * Binds MessageModel.Message items into item_message_list rows for a load-more list. Each row gets
 * an icon and label chosen by message type, a formatted creation time, and the content text. In
 * that text the first bracketed run is shown without its brackets and colored blue. Tapping either
 * the text or the whole row sends the message's target id to the Navigator screen that matches its
 * target type.
 */
package cc.valtetix.app.module.user.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import cc.valtetix.app.R;
import cc.valtetix.app.util.DateUtils;
import cc.valtetix.app.data.model.user.MessageModel;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.views.FontTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MessageListAdapter extends BaseQuickAdapter<MessageModel.Message, BaseViewHolder> implements LoadMoreModule {

    /**
     * Used both to read strings and colors and as the context for every Navigator call.
     */
    private Context context;
    private Navigator navigator;

    public MessageListAdapter(Context context, List<MessageModel.Message> list, Navigator navigator) {
        super(R.layout.item_message_list, list);
        this.context = context;
        this.navigator = navigator;
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageModel.Message message) {
        // Types 0, 1 and 2 pick the system, comment and community icon and label. Any other type
        // falls back to the system look, so it renders like type 0.
        int type = message.getType();
        String messageType;
        switch (type) {
            case 0:
                holder.setImageResource(R.id.img_icon, R.mipmap.icon_message_system);
                messageType = context.getResources().getString(R.string.system_message);
                ((FontTextView) holder.getView(R.id.txt_message_type)).setText(messageType);
                break;
            case 1:
                holder.setImageResource(R.id.img_icon, R.mipmap.icon_message_comment);
                messageType = context.getResources().getString(R.string.comment_message);
                ((FontTextView) holder.getView(R.id.txt_message_type)).setText(messageType);
                break;
            case 2:
                holder.setImageResource(R.id.img_icon, R.mipmap.icon_message_community);
                messageType = context.getResources().getString(R.string.community_message);
                ((FontTextView) holder.getView(R.id.txt_message_type)).setText(messageType);
                break;
            default:
                holder.setImageResource(R.id.img_icon, R.mipmap.icon_message_system);
                messageType = context.getResources().getString(R.string.system_message);
                ((FontTextView) holder.getView(R.id.txt_message_type)).setText(messageType);
                break;
        }

        FontTextView contentView = holder.getView(R.id.txt_message);
        // The image slot is hidden for every message, since no content image is bound here.
        holder.getView(R.id.img_content).setVisibility(View.GONE);

        ((FontTextView) holder.getView(R.id.txt_time)).setText(DateUtils.formatDate(message.getCreateTime()));

        // Content must be non-null, as it is searched for brackets right away.
        String messageContent = message.getContent();

        //文字特殊处理
        if (messageContent.contains("[") && messageContent.indexOf("]", messageContent.indexOf("[")) > 0) {
            // For "See [X] now" this gives prefix "See ", target "X" and suffix " now", shown as
            // "See X now". The branch needs a ] after the first [, so "a]b[c" falls to plain text.
            // Only the first pair is stripped, and later brackets stay in the suffix.
            String prefix = messageContent.substring(0, messageContent.indexOf("["));//前缀
            String target = messageContent.substring(messageContent.indexOf("[") + 1, messageContent.indexOf("]", messageContent.indexOf("[")));//链接文字
            String suffix = messageContent.substring(messageContent.indexOf("]", messageContent.indexOf("[")) + 1);//后缀
            contentView.setText(prefix + target + suffix);
            SpannableStringBuilder style = new SpannableStringBuilder(prefix + target + suffix);
            // The blue span covers exactly the target: in the example it runs from 4 to 5, start
            // inclusive and end exclusive. SPAN_EXCLUSIVE_EXCLUSIVE keeps it from growing over
            // text inserted at either edge.
            style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.darkSkyBlue)), prefix.length(), prefix.length() + target.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//让链接文字为蓝色
            contentView.setText(style);
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            contentView.setText(messageContent);
        }
        if (messageContent.contains("【") && messageContent.contains("】")) {
        }

        // Both the text and the container open the same target, so a tap anywhere on the row leads
        // to one screen.
        contentView.setOnClickListener((View view) -> {
            openTarget(message);
        });
        holder.getView(R.id.rl_container).setOnClickListener(view -> {
            openTarget(message);
        });

    }

    /**
     * Target types 1 to 8 each map to one Navigator screen opened with the target id. Any other
     * value leaves the tap with no effect.
     */
    private void openTarget(MessageModel.Message message){
        switch (message.getTargetType()) {
            case 1:
                navigator.openCityDetails(context, message.getTargetId());
                break;
            case 2:
                navigator.openPeople(context, message.getTargetId());
                break;
            case 3:
                navigator.openMovieDetail(context, message.getTargetId());
                break;
            case 4:
                navigator.openMovieSubject(context, message.getTargetId());
                break;
            case 5:
                navigator.openPlaceDetails(context, message.getTargetId(), -1, null, false);
                break;
            case 6:
                navigator.openPlaceSubject(context, message.getTargetId());
                break;
            case 7:
                navigator.openArticleDetails(context, message.getTargetId());
                break;
            case 8:
                navigator.openRouteDetails(context, message.getTargetId(), true);
                break;
        }
    }
}
