/*
 * Builds CommentPresenter instances for the injection graph. Each get() constructs a new presenter
 * from the current DataRepository provider value, then runs the members injector on it before
 * returning it.
 */
package cc.valtetix.app.module.comment.presenter;

import cc.valtetix.app.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommentPresenterFactory implements Factory<CommentPresenter> {
    private final MembersInjector<CommentPresenter> presenterMembersInjector;
    private final Provider<DataRepository> dataManagerProvider;

    public CommentPresenterFactory(
            MembersInjector<CommentPresenter> presenterMembersInjector,
            Provider<DataRepository> dataManagerProvider) {
        // Assert-based null checks, active only when assertions are enabled.
        assert presenterMembersInjector != null;
        this.presenterMembersInjector = presenterMembersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static Factory<CommentPresenter> create(
            MembersInjector<CommentPresenter> presenterMembersInjector,
            Provider<DataRepository> dataManagerProvider) {
        return new CommentPresenterFactory(presenterMembersInjector, dataManagerProvider);
    }

    @Override
    public CommentPresenter get() {
        return createPresenter();
    }

    /**
     * Construction precedes member injection, so injected fields are not yet set inside the
     * constructor. The injected object is what get() returns.
     */
    public CommentPresenter createPresenter() {
        return MembersInjectors.injectMembers(
                presenterMembersInjector, new CommentPresenter(dataManagerProvider.get()));
    }
}
