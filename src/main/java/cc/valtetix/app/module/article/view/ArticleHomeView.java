/*
 * Declares the callbacks ArticleHomePresenter uses to hand banner data, a page of articles, or an
 * Errors value to the home screen; the data arguments always arrive non-null.
 */
package cc.valtetix.app.module.article.view;

import cc.valtetix.app.data.model.article.ArticleListModel;
import cc.valtetix.app.data.model.article.ArticlesBannerModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.MvpView;

public interface ArticleHomeView extends MvpView {

    void onLoadList(ArticleListModel articleHomeResponse);

    @Override
    void onError(Errors errors);

    void onLoadBanner(ArticlesBannerModel response);
}
