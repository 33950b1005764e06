/*
 * Callbacks for a sub-place detail screen: the detail model, the favorite result, comments, nearby
 * places, and the response after a comment is posted.
 */
package cc.valtetix.app.module.place.view;

import cc.valtetix.app.data.model.collection.FavoriteModel;
import cc.valtetix.app.data.model.comment.CommentResponseModel;
import cc.valtetix.app.data.model.comment.CommentsModel;
import cc.valtetix.app.data.model.place.PlaceDetailModel;
import cc.valtetix.app.data.model.place.PlaceNearbyModel;
import cc.valtetix.app.module.base.MvpView;

public interface SubPlaceDetailsView extends MvpView {

    void onLoadDetail(PlaceDetailModel placeDetailModel);

    void onFavorited(FavoriteModel favoriteModel);

    void onLoadedComments(CommentsModel commentsModel);

    /**
     * Passes lat and lng alongside the nearby results, which BigPlaceDetailsView's onLoadNearby
     * does not do.
     */
    void onLoadNearby(PlaceNearbyModel placeNearbyModel, double lat, double lng);

    void onCommentSuccess(CommentResponseModel commentResponseModel);

}
