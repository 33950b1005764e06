/*
 * Callbacks through which a presenter delivers the home page content and a list of articles to the
 * screen that implements them.
 */
package cc.valtetix.app.module.home.view;

import cc.valtetix.app.data.model.article.ArticleListModel;
import cc.valtetix.app.data.model.home.HomePageModel;
import cc.valtetix.app.module.base.MvpView;

public interface HomePageView extends MvpView {
  void showHomePage(HomePageModel data);

  void showArticles(ArticleListModel articleListModel);
}
