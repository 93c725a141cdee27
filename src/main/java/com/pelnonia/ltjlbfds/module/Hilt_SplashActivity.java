/*
 * Gives the splash screen its Hilt activity component and view model factory on top of
 * BaseSplashActivity. The component manager is created lazily on first use and then shared by
 * generatedComponent and the saved-state holder lookup in onCreate. onDestroy clears the holder
 * that onCreate obtained.
 */
package com.pelnonia.ltjlbfds.module;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garvevia.base.base.BaseSplashActivity;
import com.garvevia.base.base.OnContextAvailableAction;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for the splash screen. generatedComponent() builds its component lazily through
 * getActivityComponentManager().
 */
public abstract class Hilt_SplashActivity
    extends BaseSplashActivity
    implements GeneratedComponentManager<Object> {

  /**
   * Volatile so a thread that sees it non-null outside the lock also sees the fully built manager.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_SplashActivity() {
    // Registered in the constructor, so it is in place before any context-available callback
    // fires.
    addOnContextAvailableListener(new OnContextAvailableAction(this, 1));
  }

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory goes in as the delegate of the factory the library builds for this
    // activity.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getActivityComponentManager() {
    // Double-checked: the lock is taken only while the manager is still null, and the inner check
    // keeps two racing threads from each building one.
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
    // The holder is used only when the application itself implements GeneratedComponentManager.
    // Otherwise activityRetainedHolder stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      activityRetainedHolder = getActivityComponentManager().getSavedStateHandleHolder();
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
