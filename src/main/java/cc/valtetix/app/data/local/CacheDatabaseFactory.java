/*
 * Supplies CacheDatabase instances for injection. Each get call takes a helper from the provider
 * and wraps it in a new CacheDatabase.
 */
package cc.valtetix.app.data.local;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CacheDatabaseFactory implements Factory<CacheDatabase> {
  private final Provider<CacheDbHelper> dbHelper;

  /**
   * The null check is an assert, so it is skipped when assertions are off.
   */
  public CacheDatabaseFactory(Provider<CacheDbHelper> dbHelper) {  
    assert dbHelper != null;
    this.dbHelper = dbHelper;
  }

  @Override
  public CacheDatabase get() {  
    return new CacheDatabase(dbHelper.get());
  }

  public static Factory<CacheDatabase> create(Provider<CacheDbHelper> dbHelper) {  
    return new CacheDatabaseFactory(dbHelper);
  }
}
