/*
 * Exposes AppModule's Application through Dagger's Factory interface; each get() reads the module
 * again and Preconditions.checkNotNull turns a null application into a NullPointerException
 * carrying the shown message.
 */
package cc.valtetix.app.injection;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public ApplicationFactory(AppModule module) {
    // This assert only fires with assertions enabled, so normally a null module is kept and fails
    // later on get().
    assert module != null;
    this.module = module;
  }

  public static Factory<Application> create(AppModule module) {
    return new ApplicationFactory(module);
  }

  @Override public Application get() {
    return provideApplication();
  }

  public Application provideApplication() {
    return Preconditions.checkNotNull(
        module.getApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
