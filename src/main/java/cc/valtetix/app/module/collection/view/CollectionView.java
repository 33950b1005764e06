/*
 * Callback through which the presenter delivers a loaded page of favorites, which may be null.
 */
package cc.valtetix.app.module.collection.view;

import androidx.annotation.UiThread;

import cc.valtetix.app.data.model.collection.CollectionModel;
import cc.valtetix.app.module.base.MvpView;

@UiThread
public interface CollectionView extends MvpView {
    void onCollectionLoaded(CollectionModel model);
}
