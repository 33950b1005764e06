/*
 * Binds one Banner into a TopBannerView for a ConvenientBanner carousel. updateUI copies the cover
 * image, title and subtitle into the view and makes a tap open that banner's article through the
 * Navigator.
 */
package cc.valtetix.app.views;

import android.content.Context;
import android.view.View;

import cc.valtetix.app.data.model.home.Banner;
import cc.valtetix.app.navigation.Navigator;

import com.bigkoo.convenientbanner.holder.Holder;

public class ArticleImageHolderView extends Holder<Banner> {
    private TopBannerView bannerView;
    private Context context;
    private Navigator navigator;


    public ArticleImageHolderView(TopBannerView itemView, Context context, Navigator navigator) {
        super(itemView);
        this.bannerView = itemView;
        this.context = context;
        this.navigator = navigator;
    }

    @Override
    protected void initView(View itemView) {

    }

    @Override
    public void updateUI(final Banner data) {
        bannerView.setImageView(data.getCoverPath());
        bannerView.setTitle(data.getTitle());
        bannerView.setSubtitle(data.getSubTitle());
        bannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Concatenating with "" turns the article id into the String that
                // openArticleDetails takes.
                navigator.openArticleDetails(context, data.getArticleId() + "");
            }
        });
    }
}
