package cc.valtetix.app.module.home.view;

import androidx.annotation.UiThread;

import cc.valtetix.app.data.model.article.ArticleListModel;
import cc.valtetix.app.data.model.home.HomePageModel;
import cc.valtetix.app.module.base.MvpView;

/**
 * 首页文章视图接口
 */
@UiThread
public interface ArticleHomeView2 extends MvpView {
    /**
     * 显示首页数据
     *
     * @param homePageModel 首页模型
     */
    void showHomePage(HomePageModel homePageModel);

    /**
     * 文章列表
     *
     * @param model 模型
     */
    void showArticleList(ArticleListModel model);
}
