/*
 * Sets the presenter field on a CollectionsActivity; injectMembers has an empty body, so only the
 * static injectPresenter assigns anything.
 */
package cc.valtetix.app.module.collection;

import cc.valtetix.app.module.collection.presenter.CollectionPresenter;

public final class CollectionsActivity_MembersInjector implements dagger.MembersInjector<CollectionsActivity> {
    @Override
    public void injectMembers(CollectionsActivity instance) {
    }

    public static void injectPresenter(CollectionsActivity instance, CollectionPresenter presenter) {
        instance.presenter = presenter;
    }
}
