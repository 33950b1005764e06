/*
 * Gives the fragment's activity out as a Context through Dagger's Factory interface; each get()
 * reads it afresh, so calling before attach or after detach throws NullPointerException via
 * Preconditions.checkNotNull.
 */
package cc.valtetix.app.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentContextFactory implements Factory<Context> {
  private final FragmentModule module;

  public FragmentContextFactory(FragmentModule module) {
    // Checked only with Java assertions enabled.
    assert module != null;
    this.module = module;
  }

  public static Factory<Context> create(FragmentModule module) {
    return new FragmentContextFactory(module);
  }

  @Override public Context get() {
    return provideContext();
  }

  public Context provideContext() {
    return Preconditions.checkNotNull(
        module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
