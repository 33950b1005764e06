/*
 * Binds Articles items for a BaseQuickAdapter list with load-more support, using one row layout
 * that holds both a left and a right PlaceKeeperView. convert shows one of the two by the item's
 * position after header rows and fills it from the article. It also sets a click that opens the
 * details through the Navigator.
 */
package cc.valtetix.app.module.article.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.article.Articles;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.views.PlaceKeeperView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

public class ArticleListAdapter extends BaseQuickAdapter<Articles, BaseViewHolder> implements LoadMoreModule {

    public static final int LEFT = 111;
    public static final int RIGHT = 222;

    private Context mContext;
    /**
     * Refers to the same list object passed to the superclass constructor.
     */
    private ArrayList<Articles> mArticles;

    private Navigator navigator;

    public ArticleListAdapter(Context context, ArrayList<Articles> articles, Navigator navigator) {
        // Every row inflates item_article_list_left; the right-hand variant is a view inside that
        // same layout, toggled in convert rather than chosen by view type.
        super(R.layout.item_article_list_left, articles);
        this.mContext = context;
        this.mArticles = articles;
        this.navigator = navigator;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Articles articles) {
        // Items alternate between the left and right layout variants
        if ((baseViewHolder.getLayoutPosition() - getHeaderLayoutCount()) % 2 == 0) {
            // Data position is layout position minus header rows, so the first item always takes
            // the left variant: with one header, position 1 gives 0 and shows left, position 2
            // gives 1 and shows right. Commas in digest and keywords show as slashes; empty or
            // null keywords become an empty string.
            baseViewHolder.getView(R.id.article_left).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.article_right).setVisibility(View.GONE);
            ((PlaceKeeperView) baseViewHolder.getView(R.id.article_left)).setImageView(articles.getCoverPath());
            ((PlaceKeeperView) baseViewHolder.getView(R.id.article_left)).setContent(articles.getDigest().replaceAll(",", "/"));
            ((PlaceKeeperView) baseViewHolder.getView(R.id.article_left)).setTitle(articles.getTitle());
            ((PlaceKeeperView) baseViewHolder.getView(R.id.article_left)).setSubtitle(articles.getSubTitle());
            ((PlaceKeeperView) baseViewHolder.getView(R.id.article_left))
                    .setArticleInfo("" + articles.getCommentNum(), "" + articles.getLikeNum(), TextUtils.isEmpty(articles.getKeywords()) ? "" : articles.getKeywords().replaceAll(",", "/"));
            // The article id is converted to a string for the Navigator, and the listener captures
            // this row's article, so a recycled holder gets a fresh listener on each bind.
            baseViewHolder.getView(R.id.article_left).setOnClickListener(view -> {
                navigator.openArticleDetails(mContext, "" + articles.getId());
            });
        } else {
            // Both visibilities are set in each branch because holders are recycled, so a holder
            // last bound as one variant has to hide it when rebound as the other.
            baseViewHolder.getView(R.id.article_left).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.article_right).setVisibility(View.VISIBLE);
            ((PlaceKeeperView) baseViewHolder.getView(R.id.article_right)).setImageView(articles.getCoverPath());
            ((PlaceKeeperView) baseViewHolder.getView(R.id.article_right)).setContent(articles.getDigest().replaceAll(",", "/"));
            ((PlaceKeeperView) baseViewHolder.getView(R.id.article_right)).setTitle(articles.getTitle());
            ((PlaceKeeperView) baseViewHolder.getView(R.id.article_right)).setSubtitle(articles.getSubTitle());
            ((PlaceKeeperView) baseViewHolder.getView(R.id.article_right))
                    .setArticleInfo("" + articles.getCommentNum(), "" + articles.getLikeNum(), TextUtils.isEmpty(articles.getKeywords()) ? "" : articles.getKeywords().replaceAll(",", "/"));
            baseViewHolder.getView(R.id.article_right).setOnClickListener(view -> {
                navigator.openArticleDetails(mContext, "" + articles.getId());
            });
        }
    }
}
