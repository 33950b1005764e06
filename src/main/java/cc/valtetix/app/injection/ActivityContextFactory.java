/*
 * Gives ActivityModule's activity out as a Context through Dagger's Factory interface; each get()
 * re-reads the module and throws NullPointerException via Preconditions.checkNotNull if it returns
 * null.
 */
package cc.valtetix.app.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityContextFactory(ActivityModule module) {
    // Checked only when assertions are enabled; without them a null module surfaces as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  public static Factory<Context> create(ActivityModule module) {
    return new ActivityContextFactory(module);
  }

  @Override public Context get() {
    return provideContext();
  }

  public Context provideContext() {
    return Preconditions.checkNotNull(
        module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
