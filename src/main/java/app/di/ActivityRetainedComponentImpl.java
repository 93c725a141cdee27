/*
 * Acts as the activity-retained Hilt component, built from the application component. It hands out
 * a retained lifecycle through a wrapped provider. For each activity it builds a new
 * ActivityRetainedComponent, passing itself down as the shared retained parent.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import provision.Provider;
import provision.Providers;

public final class ActivityRetainedComponentImpl
    implements ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        ActivityRetainedComponent,
        GeneratedComponent {
  public final ActivityRetainedComponentImpl activityRetainedImpl = this;
  public final AppComponentImpl appModule;
  public final Provider activityRetainedBuilder;

  public ActivityRetainedComponentImpl(AppComponentImpl appModule) {
    this.appModule = appModule;
    // The inner ComponentBuilderProvider makes a new RetainedLifecycleImpl on each get(); this
    // field holds it behind Providers.wrap.
    this.activityRetainedBuilder =
        Providers.wrap(new ComponentBuilderProvider());
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // The cast relies on the wrapped provider producing only RetainedLifecycleImpl objects.
    return (ActivityRetainedLifecycle) activityRetainedBuilder.get();
  }

  /**
   * Hilt's ActivityComponentManager builds each activity's component through this.
   */
  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder() {
      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        // The activity is not stored; build() needs only the app component and this retained
        // component.
        return this;
      }

      @Override
      public ActivityComponent build() {
        // Each build() makes a separate component, so no activity-level state is shared between
        // activities except through this retained object.
        return new app.di.ActivityRetainedComponent(appModule, activityRetainedImpl);
      }
    };
  }
}
