package cc.valtetix.app.module.collection;

import cc.valtetix.app.module.collection.presenter.CollectionPresenter;

public final class CollectionsActivity_MembersInjector implements d.a_2<CollectionsActivity> {
    public static void injectPresenter(CollectionsActivity instance, CollectionPresenter presenter) {
        instance.presenter = presenter;
    }
}
