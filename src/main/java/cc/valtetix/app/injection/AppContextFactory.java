/*
 * Supplies AppModule's application as a Context via Dagger's Factory interface, re-reading the
 * module on each get() and throwing NullPointerException through Preconditions.checkNotNull when
 * it yields null.
 */
package cc.valtetix.app.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppContextFactory(AppModule module) {
    // Enforced only when Java assertions are on; otherwise a null module fails on the first get().
    assert module != null;
    this.module = module;
  }

  public static Factory<Context> create(AppModule module) {
    return new AppContextFactory(module);
  }

  @Override public Context get() {
    return provideAppContext();
  }

  public Context provideAppContext() {
    return Preconditions.checkNotNull(
        module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
