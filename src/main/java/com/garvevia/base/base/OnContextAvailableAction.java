package com.garvevia.base.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelnonia.ltjlbfds.module.Hilt_SplashActivity;

import activityentry.ActivityInjector;

/**
 * Injects the splash screen once its context is available, before onCreate's body runs.
 */
public final class OnContextAvailableAction implements OnContextAvailableListener {
  public final Hilt_SplashActivity activity;

  public OnContextAvailableAction(Hilt_SplashActivity activity, int kind) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      // The entry point declares no members to inject.
      ActivityInjector injector = (ActivityInjector) activity.generatedComponent();
    }
  }
}
