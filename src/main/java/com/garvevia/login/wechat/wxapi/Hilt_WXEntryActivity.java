/*
 * Base activity that wires dependency injection into its subclass. It builds its component manager
 * lazily under a lock and registers a context-available listener in the constructor. It ties a
 * saved-state holder to onCreate and onDestroy and supplies an injection-aware ViewModel factory.
 */
package com.garvevia.login.wechat.wxapi;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garvevia.base.base.BaseActivity;
import com.garvevia.base.base.ContextListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_WXEntryActivity extends BaseActivity implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_WXEntryActivity() {
    // Registered in the constructor so the listener is in place before the context becomes
    // available.
    addOnContextAvailableListener(new ContextListener(this, 4));
  }

  @Override
  public final Object generatedComponent() {
    return getGeneratedComponentManager().generatedComponent();
  }

  public final ActivityComponentManager getGeneratedComponentManager() {
    // The volatile field lets the unlocked first read see a fully built manager. The second check
    // under the lock stops two threads from each creating one.
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return generatedComponentManager;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is only fetched when the application itself exposes a generated component.
    // Otherwise savedStateHandleHolder stays null and onDestroy skips clearing.
    if (getApplication() instanceof GeneratedComponentManager) {
      // Hand the default creation extras to the saved-state holder once.
      SavedStateHandleHolder holder = getGeneratedComponentManager().getSavedStateHandleHolder();
      savedStateHandleHolder = holder;
      if (holder.isInvalid()) {
        holder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();

    SavedStateHandleHolder holder = savedStateHandleHolder;
    if (holder != null) {
      // Clears the holder's state when the activity ends; the null check covers the case where
      // onCreate never assigned it.
      holder.clear();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in so the injected factory can fall back on it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public SavedStateHandleHolder savedStateHandleHolder;
}
