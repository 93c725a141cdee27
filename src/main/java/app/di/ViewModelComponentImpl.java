/*
 * Serves as the Hilt view-model component created for one saved-state handle. It builds one
 * SwitchingProvider for each of the five view models, and HiltViewModelFactory finds them through
 * a class-name map. Each provider reads the saved-state handle from this component, so all view
 * models built here share one handle.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;

import collect.MapBuilder;
import dagger.internal.LazyClassKeyMap;
import javax.inject.Provider;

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

    // Assigned before the providers are created; the providers read it from this component only
    // when get() runs.
    this.savedStateHandle = savedStateHandleParam;
    // Passing this from the constructor is acceptable because SwitchingProvider only stores the
    // reference until get().
    baseBuyVipProvider = new SwitchingProvider(appModule, this, 0);
    feedbackProvider = new SwitchingProvider(appModule, this, 1);
    passwordBookProvider = new SwitchingProvider(appModule, this, 2);
    selectFileProvider = new SwitchingProvider(appModule, this, 3);
    spaceProvider = new SwitchingProvider(appModule, this, 4);
  }

  /**
   * HiltViewModelFactory looks the view model class up here; the keys are the class names listed
   * in ActivityRetainedComponent.
   */
  @Override
  public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    // A new map is built on each call, so providers are shared across calls but the map object is
    // not.
    Map entries = new MapBuilder(5).entries;
    entries.put("com.garvevia.base.base.buyvip.BaseBuyVipViewModel", baseBuyVipProvider);
    entries.put("com.garvevia.base.page.FeedbackViewModel", feedbackProvider);
    entries.put("com.pelnonia.ltjlbfds.module.pwdbook.PasswordBookViewModel", passwordBookProvider);
    entries.put("com.pelnonia.module.backup.SelectFileViewModel", selectFileProvider);
    entries.put("com.pelnonia.ltjlbfds.module.space.SpaceViewModel", spaceProvider);
    return LazyClassKeyMap.of(entries);
  }

  /**
   * No view model here is built through an assisted factory.
   */
  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    return Collections.emptyMap();
  }
}
