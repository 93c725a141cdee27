/*
 * Hilt fragment base for SelectFileActivity, which inject assumes this object is. It wraps the
 * host context, lazily builds the fragment component, and on the first attach copies a
 * HiddenSpaceManager out of that component into the subclass. Both attach overloads run
 * initComponentContext before inject, and inject runs its body once, so hiddenSpaceManager is set
 * before the fragment's later lifecycle callbacks.
 */
package com.pelnonia.module.backup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.pelnonia.ltjlbfds.module.space.HiddenSpaceManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.di.FragmentComponentImpl;

public abstract class Hilt_SelectFileActivity<T extends ViewDataBinding>
    extends BaseFragment<T>
    implements GeneratedComponentManager<Object> {

  public ContextWrapper componentContext;

  /**
   * True when the library reports its getContext fix disabled; getContext then keeps returning the
   * cached wrapper after the host context is gone.
   */
  public boolean contextInitialized;

  /**
   * This field is volatile so the unlocked read in generatedComponent() never sees a partly built
   * manager.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The lock is taken only while the manager is unset; the second check inside stops a racing
    // thread from building a second one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this)
    );
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when a previous attach cached a wrapper for another activity; a
    // first attach passes because componentContext is still null.
    Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  public final void inject() {
    if (!injected) {
      injected = true;
      // This cast, then the cast to FragmentComponentImpl below, requires the built component to
      // be that concrete class, or attach throws ClassCastException.
      SelectFileEntryPoint injector = ((SelectFileEntryPoint) generatedComponent());
      ((SelectFileActivity) this).hiddenSpaceManager =
          (HiddenSpaceManager) ((FragmentComponentImpl) injector).appModule.hiddenSpaceManagerProvider.get();
    }
  }
}
