/*
 * Single callback through which a presenter hands a loaded PlaceDetailModel to its screen.
 */
package cc.valtetix.app.module.place.view;

import cc.valtetix.app.data.model.place.PlaceDetailModel;
import cc.valtetix.app.module.base.MvpView;

public interface PlaceMovieDetailView extends MvpView {

    void onLoadDetail(PlaceDetailModel placeDetailModel);
}
