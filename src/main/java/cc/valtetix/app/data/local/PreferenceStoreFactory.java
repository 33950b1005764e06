/*
 * Supplies PreferenceStore instances for injection. Each get call builds a new store from the
 * provided Context, and every store opens the same fixed preferences file.
 */
package cc.valtetix.app.data.local;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreferenceStoreFactory implements Factory<PreferenceStore> {
  private final Provider<Context> context;

  public PreferenceStoreFactory(Provider<Context> context) {  
    assert context != null;
    this.context = context;
  }

  @Override
  public PreferenceStore get() {  
    return new PreferenceStore(context.get());
  }

  public static Factory<PreferenceStore> create(Provider<Context> context) {  
    return new PreferenceStoreFactory(context);
  }
}
