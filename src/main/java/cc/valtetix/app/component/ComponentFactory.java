/*
 * Builds per-screen injectors: an ActivityInjector from an ActivityModule and a FragmentInjector
 * from a FragmentModule.
 */
package cc.valtetix.app.component;

import cc.valtetix.app.injection.ActivityModule;
import cc.valtetix.app.injection.FragmentModule;

/**
 * 依赖注入的Component工厂类
 *
 */
public interface ComponentFactory {

    ActivityInjector createActivityComponent(ActivityModule activityModule);

    FragmentInjector createFragmentComponent(FragmentModule fragmentModule);
}
