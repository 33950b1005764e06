/*
 * Callbacks for a place detail screen. The presenter delivers the detail model, a favorite result,
 * comments, nearby places, and the response after a comment is posted.
 */
package cc.valtetix.app.module.place.view;

import cc.valtetix.app.data.model.collection.FavoriteModel;
import cc.valtetix.app.data.model.comment.CommentResponseModel;
import cc.valtetix.app.data.model.comment.CommentsModel;
import cc.valtetix.app.data.model.place.PlaceDetailModel;
import cc.valtetix.app.data.model.place.PlaceNearbyModel;
import cc.valtetix.app.module.base.MvpView;

public interface BigPlaceDetailsView extends MvpView {

    void onLoadedData(PlaceDetailModel placeDetailModel);

    /**
     * Receives a single FavoriteModel.Favorite entry, while SubPlaceDetailsView receives the whole
     * FavoriteModel.
     */
    void onFavorited(FavoriteModel.Favorite favorite);

    void onLoadedComments(CommentsModel commentsModel);

    void onLoadNearby(PlaceNearbyModel placeNearbyModel);

    void onCommentSuccess(CommentResponseModel commentResponseModel);

}
