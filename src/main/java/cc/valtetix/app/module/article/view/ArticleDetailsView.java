/*
 * Declares the callbacks ArticleDetailsPresenter uses to deliver article details, like and
 * favorite results, comment pages, posted comments and errors to the details screen.
 */
package cc.valtetix.app.module.article.view;

import androidx.annotation.UiThread;

import cc.valtetix.app.data.model.article.ArticleDetailsModel;
import cc.valtetix.app.data.model.collection.FavoriteModel;
import cc.valtetix.app.data.model.comment.CommentResponseModel;
import cc.valtetix.app.data.model.comment.CommentsModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.MvpView;

@UiThread
public interface ArticleDetailsView extends MvpView {
    void onLoadedArticles(ArticleDetailsModel articleDetailsModel);

    void onLikedArticle();

    /**
     * Receives null after a favorite is removed and the returned FavoriteModel after one is added.
     */
    void onFavorite(FavoriteModel FavoriteModel);

    void onLoadedComment(CommentsModel commentsModel);

    void onCommentSuccess(CommentResponseModel response);

    @Override
    void onError(Errors errors);
}
