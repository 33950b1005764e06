package cc.valtetix.app.module.home.view;

import cc.valtetix.app.data.model.city.MovieModel;
import cc.valtetix.app.data.model.collection.FavoriteModel;
import cc.valtetix.app.data.model.comment.CommentResponseModel;
import cc.valtetix.app.data.model.comment.CommentsModel;
import cc.valtetix.app.data.model.route.AreaRouteRmmModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.MvpView;

/**
 * 评论视图接口
 */
public interface CommentView2 extends MvpView {

    /**
     * 评论成功
     *
     * @param model 模型
     */
    void onCommentSuccess(CommentResponseModel model);

    /**
     * 数据加载
     *
     * @param movie 电影
     */
    void onDataLoaded(MovieModel movie);

    /**
     * 加载评论
     *
     * @param commentsModel 评论模型
     */
    void onLoadedComment(CommentsModel commentsModel);

    /**
     * 加载路线推荐
     *
     * @param areaRouteRmmModel 区域路线推荐模型
     */
    void onLoadedRouteRmm(AreaRouteRmmModel areaRouteRmmModel);

    /**
     * 当收藏
     *
     * @param model 模型
     */
    void onFavored(FavoriteModel model);

    @Override
    void onError(Errors error);
}
