package com.garvevia.base.di;

import android.app.Application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

public final class BaseModuleFactory {
  /**
   * The base library's dependency: the application the base module was built with.
   */
  public static Application provide(ApplicationContextModule baseModule) {
    return ApplicationContextModule_ProvideApplicationFactory.provideApplication(baseModule);
  }
}
