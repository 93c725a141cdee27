/*
 * Serves as the per-activity Hilt component. ActivityRetainedComponentImpl's activity builder
 * creates it with the application and retained components, and those two are all it uses to build
 * view-model factories and fragment components. Each fragment component it builds keeps a
 * reference back to this object, so fragments get their view-model factory from here too.
 */
package app.di;

import androidx.fragment.app.Fragment;

import com.garvevia.base.base.BaseActivityEntryPoint;

import java.util.Collections;
import java.util.Map;

import activityentry.ActivityInjector;
import activityhooks.ActivityHookEntryPoint;
import collect.MapBuilder;
import com.pelnonia.ltjlbfds.module.ModuleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.internal.LazyClassKeyMap;
import lifecycle.ViewModelFactoryEntryPoint;
import supply.ComponentSupplier;
import activityentry.ActivityComponentEntryPoint;

public final class ActivityRetainedComponent
    implements BaseActivityEntryPoint,
        ActivityInjector,
        ActivityHookEntryPoint,
        ModuleEntryPoint,
        ActivityComponentEntryPoint,
        ViewModelFactoryEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ActivityComponent,
        GeneratedComponent {
  /**
   * Self-reference handed to every fragment component as its parent activity component.
   */
  public final ActivityRetainedComponent activityComponent = this;
  public final AppComponentImpl appModule;
  public final ActivityRetainedComponentImpl activityRetainedImpl;

  public ActivityRetainedComponent(
      AppComponentImpl appModule, ActivityRetainedComponentImpl activityRetainedImpl) {
    this.appModule = appModule;
    this.activityRetainedImpl = activityRetainedImpl;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Builds a new factory on every call: a map of view-model class names each marked TRUE, plus a
    // supplier bound to the app and retained components.
    MapBuilder builder = new MapBuilder(16);
    Boolean included = Boolean.TRUE;
    // Class names of the injectable view models
    Map entries = builder.entries;
    // These five names are the same keys ViewModelComponentImpl.getHiltViewModelMap uses, so
    // adding a view model means adding its name in both places.
    entries.put("com.garvevia.base.base.buyvip.BaseBuyVipViewModel", included);
    entries.put("com.garvevia.base.page.FeedbackViewModel", included);
    entries.put("com.pelnonia.ltjlbfds.module.pwdbook.PasswordBookViewModel", included);
    entries.put("com.pelnonia.module.backup.SelectFileViewModel", included);
    entries.put("com.pelnonia.ltjlbfds.module.space.SpaceViewModel", included);
    // With five entries the map is never empty here, so the unmodifiable wrapper is what gets
    // passed on.
    Map map = entries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(entries);
    // LazyClassKeyMap lets the keys stay class-name strings instead of loaded Class objects.
    Map keys = LazyClassKeyMap.of(map);
    ComponentSupplier supplier = new ComponentSupplier(12, appModule, activityRetainedImpl);
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, supplier);
  }

  /**
   * Hilt's FragmentComponentManager builds each fragment's component through this.
   */
  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentComponentBuilder() {
      @Override
      public FragmentComponentBuilder fragment(Fragment fragment) {
        // The fragment argument is not stored; each built component depends only on the app
        // component and this activity component.
        return this;
      }

      @Override
      public FragmentComponent build() {
        return new FragmentComponentImpl(appModule, activityComponent);
      }
    };
  }
}
