/*
 * Binds message items into item_message_list rows and makes each row open the thing it refers to.
 * convert casts each item to MessageModel.Message and passes it to bindMessage. bindMessage
 * chooses an icon and label from the message type, formats the creation time, colours one
 * bracketed part of the content, and attaches click listeners. Both listeners call routeToTarget,
 * which maps the target type code to one Navigator screen opened with the message's target id.
 */
package cc.valtetix.app.module.user.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import cc.valtetix.app.R;
import cc.valtetix.app.common.util.TimeUtil;
import cc.valtetix.app.data.model.user.MessageModel;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.views.FontTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter {
    private Context context;
    private Navigator navigator;

    public MessageAdapter(Context context, List<MessageModel.Message> lists, Navigator navigator) {
        super(R.layout.item_message_list, lists);
        this.context = context;
        this.navigator = navigator;

    }

    /**
     * Target types 1 to 8 each open one screen with getTargetId(). Any other code falls through
     * the switch, so the click does nothing.
     */
    private void routeToTarget(MessageModel.Message message) {
        switch (message.getTargetType()) {
            case 1:
                navigator.openCityDetails(context,message.getTargetId());
                break;
            case 2:
                navigator.openPeople(context, message.getTargetId());
                break;
            case 3:
                navigator.openMovieDetailById(context, message.getTargetId());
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

    protected void bindMessage(BaseViewHolder holder, final MessageModel.Message message) {
        // Types 0, 1 and 2 select the system, comment and community icon and label. Every other
        // type uses the system icon and label.
        switch (message.getType()) {
            case 0:
                holder.setImageResource(R.id.img_icon, R.mipmap.icon_message_system);
                ((FontTextView)holder.getView(R.id.txt_message_type)).setText(context.getResources().getString(R.string.system_message));
                break;
            case 1:
                holder.setImageResource(R.id.img_icon, R.mipmap.icon_message_comment);
                ((FontTextView)holder.getView(R.id.txt_message_type)).setText(context.getResources().getString(R.string.comment_message));
                break;
            case 2:
                holder.setImageResource(R.id.img_icon, R.mipmap.icon_message_community);
                ((FontTextView)holder.getView(R.id.txt_message_type)).setText(context.getResources().getString(R.string.community_message));
                break;
            default:
                holder.setImageResource(R.id.img_icon, R.mipmap.icon_message_system);
                ((FontTextView)holder.getView(R.id.txt_message_type)).setText(context.getResources().getString(R.string.system_message));
                break;
        }

        FontTextView messageView = holder.getView(R.id.txt_message);
        // The content image is hidden on every bind, so no message row ever shows it.
        holder.getView(R.id.img_content).setVisibility(View.GONE);

        ((FontTextView)holder.getView(R.id.txt_time)).setText  (TimeUtil.formatDate(message.getCreateTime()));

        String content =  message.getContent();
        // Only the first "[" and the first "]" are used. For example, "See [Paris] now" gives lStr
        // "See ", cStr "Paris" and rStr " now". The displayed text is then "See Paris now", with
        // characters 4 to 9 coloured darkSkyBlue and the brackets removed.
        if(content.contains("[") && content.indexOf("]") > content.indexOf("[")) {
            String lStr = content.substring(0, content.indexOf("["));
            String cStr = content.substring(content.indexOf("[") + 1, content.indexOf("]"));
            String rStr = content.substring(content.indexOf("]") + 1);
            messageView.setText(lStr + cStr + rStr);
            SpannableStringBuilder builder = new SpannableStringBuilder(lStr + cStr + rStr);
            builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.darkSkyBlue)), lStr.length(), lStr.length() + cStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            messageView.setText(builder);
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // Content without a "[" before its first "]" is shown exactly as received.
            messageView.setText(content);
        }

        if(content.contains("【") && content.contains("】")) {


        }

        // The text view and the row container get identical listeners, so a tap on either opens
        // the same target.
        messageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                routeToTarget(message);
            }
        });

        holder.getView(R.id.rl_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                routeToTarget(message);
            }
        });
    }



    /**
     * Each item is cast unchecked to MessageModel.Message, so a list element of any other type
     * throws ClassCastException here.
     */
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        MessageModel.Message bean = (MessageModel.Message) item;
        bindMessage(helper,bean);
    }
}
