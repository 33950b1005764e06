/*
 * Adapts FragmentModule to Dagger's Factory interface: get() asks for the fragment's current
 * activity and Preconditions.checkNotNull throws NullPointerException with the shown message when
 * the fragment has none.
 */
package cc.valtetix.app.injection;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentActivityFactory implements Factory<Activity> {
  private final FragmentModule module;

  public FragmentActivityFactory(FragmentModule module) {
    // Enforced only when assertions are enabled; otherwise a null module fails on get().
    assert module != null;
    this.module = module;
  }

  public static Factory<Activity> create(FragmentModule module) {
    return new FragmentActivityFactory(module);
  }

  @Override public Activity get() {
    return provideActivity();
  }

  public Activity provideActivity() {
    return Preconditions.checkNotNull(
        module.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
