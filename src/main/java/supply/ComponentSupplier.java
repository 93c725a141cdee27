/*
 * Collects the SavedStateHandle that Hilt's view model factory passes in, then builds a
 * ViewModelComponentImpl from it together with the application and retained-activity components
 * given at construction. Call savedStateHandle(...) before build(), because build() passes the
 * field as it stands at that moment, which is null if it was never set. The lifecycle argument is
 * not kept, and the constructor's kind is not stored.
 */
package supply;

import androidx.lifecycle.SavedStateHandle;

import app.di.ActivityRetainedComponentImpl;
import app.di.AppComponentImpl;
import app.di.ViewModelComponentImpl;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the view model component for HiltViewModelFactory, with the SavedStateHandle it made for
 * the view model being created.
 */
public final class ComponentSupplier implements ViewModelComponentBuilder {
  public final AppComponentImpl appModule;
  public final ActivityRetainedComponentImpl activityRetainedImpl;
  public SavedStateHandle savedStateHandle;

  public ComponentSupplier(
      int kind, AppComponentImpl appModule, ActivityRetainedComponentImpl activityRetainedImpl) {
    this.appModule = appModule;
    this.activityRetainedImpl = activityRetainedImpl;
  }

  @Override
  public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    this.savedStateHandle = handle;
    return this;
  }

  @Override
  public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    return this;
  }

  @Override
  public ViewModelComponent build() {
    return new ViewModelComponentImpl(appModule, activityRetainedImpl, savedStateHandle);
  }
}
