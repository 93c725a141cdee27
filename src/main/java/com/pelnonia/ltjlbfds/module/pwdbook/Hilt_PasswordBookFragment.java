/*
 * Gives the password book fragment its Hilt component: a manager built on first use supplies the
 * component, and a context wrapper made once from the host context is what getContext() and the
 * layout inflater hand out. Either attach callback builds that wrapper and, on the first attach
 * only, casts the component to PasswordBookFragmentEntryPoint. View models are made through Hilt's
 * fragment factory.
 */
package com.pelnonia.ltjlbfds.module.pwdbook;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garvevia.base.base.BaseVmFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for PasswordBookFragment. generatedComponent() returns this fragment's component, and the first
 * attach resolves PasswordBookFragmentEntryPoint from it.
 */
public abstract class Hilt_PasswordBookFragment<T extends ViewDataBinding>
    extends BaseVmFragment<T>
    implements GeneratedComponentManager<Object> {

  /**
   * Built once by initComponentContext; later it is what getContext() returns and what
   * onAttach(Activity) checks the activity against.
   */
  public ContextWrapper componentContext;

  /**
   * When true, getContext() keeps returning componentContext after the base context is gone
   * instead of null.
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
    // Only callers that see null take the lock; the inner check stops two threads that both saw
    // null from each building a manager.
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
    // Before the first attach contextInitialized is still false, so this answers null rather than
    // wrapping a null context.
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
    if (!injected) {
      injected = true;
      // The entry point declares no members to inject.
      PasswordBookFragmentEntryPoint injector = ((PasswordBookFragmentEntryPoint) generatedComponent());
      // Throws ClassCastException if the instance is not a PasswordBookFragment.
      PasswordBookFragment passwordBookFragment = (PasswordBookFragment) this;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone swaps in a wrapper context, so views this fragment inflates see the component's
    // context.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this)
    );
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A null componentContext means the first attach; otherwise the activity inside it must be
    // this one, or checkState throws IllegalStateException.
    Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      // The entry point declares no members to inject.
      PasswordBookFragmentEntryPoint injector = ((PasswordBookFragmentEntryPoint) generatedComponent());
      PasswordBookFragment passwordBookFragment = (PasswordBookFragment) this;
    }
  }
}
