package app.di;

import androidx.lifecycle.SavedStateHandle;

/**
 * One instance per SavedStateHandle; every provider below reads that handle through this
 * component.
 */
public final class ViewModelComponentImpl extends BaseComponent {
  public final SavedStateHandle savedStateHandle;
  public final SwitchingProvider baseBuyVipProvider;
  public final SwitchingProvider feedbackProvider;
  public final SwitchingProvider passwordBookProvider;
  public final SwitchingProvider selectFileProvider;
  public final SwitchingProvider spaceProvider;

  public ViewModelComponentImpl(
      AppComponentImpl appModule,
      ActivityRetainedComponentImpl activityRetainedImpl,
      SavedStateHandle savedStateHandleParam) {

    // Assigned before the providers get a reference to this, so none of them can see it unset.
    this.savedStateHandle = savedStateHandleParam;
    baseBuyVipProvider = new SwitchingProvider(appModule, this, 0);
    feedbackProvider = new SwitchingProvider(appModule, this, 1);
    passwordBookProvider = new SwitchingProvider(appModule, this, 2);
    selectFileProvider = new SwitchingProvider(appModule, this, 3);
    spaceProvider = new SwitchingProvider(appModule, this, 4);
  }
}
