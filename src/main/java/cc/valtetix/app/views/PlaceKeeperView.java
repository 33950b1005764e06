/*
 * Builds a vertical card in code: a cover image held at a 16:9 ratio, then four text lines added
 * in the order title, subtitle, content, info. The setters only push values into these views. The
 * info line stays hidden until setArticleInfo is first called.
 */
package cc.valtetix.app.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.valtetix.app.image.ImageLoader;

/**
 * An article card (场记): cover image, title, subtitle, digest, and a line with the comment and
 * like counts and the keywords.
 */
public class PlaceKeeperView extends LinearLayout {
    private final ImageView coverImage;
    private final TextView titleText;
    private final TextView subtitleText;
    private final TextView contentText;
    private final TextView infoText;

    public PlaceKeeperView(Context context) {
        this(context, null);
    }

    public PlaceKeeperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        coverImage = new ImageView(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int width = MeasureSpec.getSize(widthMeasureSpec);
                // The height is forced to 9/16 of the given width, whatever the image size; for a
                // 1080px width that is 9720 / 16 = 607px with integer division.
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(width * 9 / 16, MeasureSpec.EXACTLY));
            }
        };
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        coverImage.setBackgroundColor(Color.parseColor("#DDDDDD"));
        // The WRAP_CONTENT height here is overridden by the forced height above.
        addView(coverImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        titleText = text(context, 16, "#333333");
        subtitleText = text(context, 13, "#666666");
        contentText = text(context, 13, "#999999");
        infoText = text(context, 11, "#999999");
        // No setter hides it again once setArticleInfo has shown it.
        infoText.setVisibility(GONE);
    }

    /**
     * Adds the view to this card as it is made, so the order of the calls in the constructor sets
     * the vertical order.
     */
    private TextView text(Context context, int sp, String color) {
        TextView view = new FontTextView(context, null);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(Color.parseColor(color));
        // Only a 4dp top gap separates the lines; there is no side padding.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
        view.setPadding(0, pad, 0, 0);
        addView(view);
        return view;
    }

    public void setImageView(String url) {
        // The image is fetched through ImageLoader into the cover view.
        ImageLoader.loadImage(getContext(), url, coverImage);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setSubtitle(String subtitle) {
        subtitleText.setText(subtitle);
    }

    public void setContent(String content) {
        contentText.setText(content);
    }

    public void setArticleInfo(String commentNum, String likeNum, String keywords) {
        infoText.setVisibility(VISIBLE);
        infoText.setText("评论 " + commentNum + "  ·  赞 " + likeNum + "  ·  " + keywords);
    }
}
