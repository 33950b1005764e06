/*
 * Supplies CommentListPresenter instances. Every get() builds a new presenter around the
 * DataRepository currently returned by its provider, then applies the members injector to it.
 */
package cc.valtetix.app.module.comment.presenter;

import cc.valtetix.app.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommentListPresenterFactory implements Factory<CommentListPresenter> {
    private final MembersInjector<CommentListPresenter> presenterMembersInjector;
    private final Provider<DataRepository> dataManagerProvider;

    public CommentListPresenterFactory(
            MembersInjector<CommentListPresenter> presenterMembersInjector,
            Provider<DataRepository> dataManagerProvider) {
        // These checks run only with assertions enabled. Otherwise a null provider fails on the
        // first get().
        assert presenterMembersInjector != null;
        this.presenterMembersInjector = presenterMembersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static Factory<CommentListPresenter> create(
            MembersInjector<CommentListPresenter> presenterMembersInjector,
            Provider<DataRepository> dataManagerProvider) {
        return new CommentListPresenterFactory(presenterMembersInjector, dataManagerProvider);
    }

    @Override
    public CommentListPresenter get() {
        return createPresenter();
    }

    public CommentListPresenter createPresenter() {
        // The repository is read from its provider on each call, and injection happens after the
        // constructor, so injected fields are not yet set while the constructor runs.
        return MembersInjectors.injectMembers(
                presenterMembersInjector, new CommentListPresenter(dataManagerProvider.get()));
    }
}
