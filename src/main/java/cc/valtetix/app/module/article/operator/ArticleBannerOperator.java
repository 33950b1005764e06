/*
 * Binds an ArticleBanner to the banner layout of a recycler list. It looks up the image and two
 * text views in the holder, loads the cover path into the image through ImageLoader, and then sets
 * the title and subtitle texts.
 */
package cc.valtetix.app.module.article.operator;

import android.content.Context;
import android.widget.ImageView;

import cc.valtetix.app.R;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.module.article.model.ArticleBanner;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerItemOperator;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerViewHolder;

public class ArticleBannerOperator extends SimpleRecyclerItemOperator<ArticleBanner> {

    private Context mContext;

    /**
     * View fields are reassigned on each bind, so they only point at the views of the holder bound
     * most recently.
     */
    private ImageView banner;

    private FontTextView title;

    private FontTextView subtitle;

    public ArticleBannerOperator(Context context) {
        super(R.layout.operator_article_banner);
        this.mContext = context;
    }

    @Override
    public void bindViewData(SimpleRecyclerViewHolder holder, ArticleBanner data) {

        banner = holder.getViewById(R.id.img_banner);
        title = holder.getViewById(R.id.txt_title);
        subtitle = holder.getViewById(R.id.txt_subtitle);
        ImageLoader.loadImage(mContext, data.getCoverPath(), banner);

        title.setText(data.getTitle());
        subtitle.setText(data.getSubtitle());
    }


}
