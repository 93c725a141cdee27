package com.garvevia.base.base;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import activityentry.ActivityInjector;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Hilt base for FragmentAttachActivity. a() builds its component lazily through
 * getActivityComponentManager().
 */
public abstract class Hilt_FragmentAttachActivity
    extends BaseActivity
    implements j5.b {

  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_FragmentAttachActivity() {
    // The listener is registered in the constructor so it is in place before onCreate runs.
    addOnContextAvailableListener(context -> inject());
  }

  /**
   * This runs once per instance; the entry point declares no members to inject.
   */
  public final void inject() {
    if (!injected) {
      injected = true;
      ActivityInjector injector = (ActivityInjector) a();
    }
  }

  @Override
  public final Object a() {
    return getActivityComponentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return h5.d.a(this, super.getDefaultViewModelProviderFactory());
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getActivityComponentManager() {
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
      }
    }
    return activityComponentManager;
  }

  public SavedStateHandleHolder activityRetainedHolder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is used only when the application itself implements j5.b. Otherwise
    // activityRetainedHolder stays null.
    if (getApplication() instanceof j5.b) {
      activityRetainedHolder = getActivityComponentManager().getSavedStateHandleHolder();
      // The field is filled only when empty, so a value already held is kept.
      if (activityRetainedHolder.isInvalid()) {
        activityRetainedHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // This is null when onCreate skipped the holder. Only its extras are cleared; the holder
    // reference stays.
    if (activityRetainedHolder != null) {
      activityRetainedHolder.clear();
    }
  }
}
