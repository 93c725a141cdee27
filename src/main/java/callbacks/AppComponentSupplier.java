/*
 * Connects the application to its dependency graph: get() wraps the stored application in an
 * ApplicationContextModule and builds an AppComponentImpl from it.
 */
package callbacks;

import com.pelnonia.ltjlbfds.Hilt_App;

import app.di.AppComponentImpl;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Builds the app component for ApplicationComponentManager, which calls get() once.
 */
public final class AppComponentSupplier implements ComponentSupplier {
  public final Hilt_App app;

  public AppComponentSupplier(int kind, Hilt_App app) {
    this.app = app;
  }

  @Override
  public Object get() {
    // Every call returns a new component.
    return new AppComponentImpl(new ApplicationContextModule(app));
  }
}
