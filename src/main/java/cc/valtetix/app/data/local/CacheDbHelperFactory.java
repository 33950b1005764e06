/*
 * Supplies CacheDbHelper instances for injection. get builds a helper from the provided Context,
 * then passes it through the members injector before returning it, so any injected fields are
 * filled on the returned object.
 */
package cc.valtetix.app.data.local;

import android.content.Context;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CacheDbHelperFactory implements Factory<CacheDbHelper> {
  private final MembersInjector<CacheDbHelper> membersInjector;

  private final Provider<Context> context;

  public CacheDbHelperFactory(MembersInjector<CacheDbHelper> membersInjector, Provider<Context> context) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert context != null;
    this.context = context;
  }

  @Override
  public CacheDbHelper get() {  
    // The helper is constructed first because member injection needs an existing instance to fill.
    return MembersInjectors.injectMembers(membersInjector, new CacheDbHelper(context.get()));
  }

  public static Factory<CacheDbHelper> create(MembersInjector<CacheDbHelper> membersInjector, Provider<Context> context) {  
    return new CacheDbHelperFactory(membersInjector, context);
  }
}
