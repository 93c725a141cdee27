package callbacks;

import com.pelnonia.ltjlbfds.Hilt_App;

import app.di.AppComponentImpl;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Builds the app component for ApplicationComponentManager, which calls get() once.
 */
public final class InverseBindingCallback implements ComponentSupplier {
  public final Hilt_App app;

  public InverseBindingCallback(int kind, Hilt_App app) {
    this.app = app;
  }

  @Override
  public Object get() {
    return new AppComponentImpl(new ApplicationContextModule(app));
  }
}
