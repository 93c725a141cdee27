package app.di;

import component.GeneratedComponent;
import provision.Provider;
import provision.Providers;

/**
 * Retained component; it holds the app component and a single wrapped builder provider.
 */
public final class ActivityRetainedComponentImpl
    implements dagger.hilt.android.internal.managers.a_2,
        dagger.hilt.android.internal.managers.f_2,
        GeneratedComponent {
  public final ActivityRetainedComponentImpl activityRetainedImpl = this;
  public final AppComponentImpl appModule;
  public final Provider activityRetainedBuilder;

  public ActivityRetainedComponentImpl(AppComponentImpl appModule) {
    this.appModule = appModule;
    // Built once per component, so every request goes through this same wrapped provider.
    this.activityRetainedBuilder =
        Providers.wrap(new ComponentBuilderProvider());
  }
}
