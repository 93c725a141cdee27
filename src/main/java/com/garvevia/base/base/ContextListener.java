package com.garvevia.base.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvevia.commonbase.plugin.login.LoginPlugin;
import com.garvevia.login.wechat.wxapi.Hilt_WXEntryActivity;
import com.garvevia.login.wechat.wxapi.WXEntryActivity;

import activityentry.ActivityInjector;
import app.di.ActivityRetainedComponent;
import navigation.NavigationHelper;

/**
 * Injects the WeChat answer screen once its context is available, before onCreate's body runs:
 * its loginManager is the app's WeChat login plugin, its navigator a new NavigationHelper.
 */
public final class ContextListener implements OnContextAvailableListener {
  public final Hilt_WXEntryActivity activity;

  public ContextListener(Hilt_WXEntryActivity activity, int kind) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      ActivityInjector injector = (ActivityInjector) activity.generatedComponent();
      ((WXEntryActivity) activity).loginManager =
          (LoginPlugin) ((ActivityRetainedComponent) injector).appModule.loginPluginProvider.get();
      ((WXEntryActivity) activity).navigator = new NavigationHelper();
    }
  }
}
