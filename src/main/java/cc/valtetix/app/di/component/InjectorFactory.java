/*
 * Creates the activity-level and fragment-level injectors, each from the module object passed in,
 * through one factory method per level.
 */
package cc.valtetix.app.di.component;

import cc.valtetix.app.component.ActivityInjector;
import cc.valtetix.app.component.FragmentInjector;
import cc.valtetix.app.di.factory.ActivityModule;
import cc.valtetix.app.di.factory.FragmentModule;

public interface InjectorFactory {
    ActivityInjector createActivityInjector(ActivityModule activityModule);

    FragmentInjector createFragmentInjector(FragmentModule fragmentModule);
}
