/*
 * Builds one kind of view model per instance, chosen by the id given at construction. Each get()
 * creates a new object. The saved-state handle comes from the owning ViewModelComponentImpl, and
 * the other dependencies come from providers on the app component.
 */
package app.di;

import android.app.Application;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import com.garvevia.base.base.buyvip.BaseBuyVipViewModel;
import com.garvevia.base.data.net.DeviceInfoHolder;
import com.garvevia.base.page.FeedbackViewModel;
import com.pelnonia.module.backup.SelectFileViewModel;
import com.pelnonia.ltjlbfds.module.pwdbook.PasswordBookViewModel;
import com.pelnonia.ltjlbfds.module.space.HiddenSpaceManager;
import com.pelnonia.ltjlbfds.module.space.SpaceViewModel;
import dao.PasswordBookDao;
import provision.Provider;

public final class SwitchingProvider implements Provider {
  public final AppComponentImpl appModule;
  public final ViewModelComponentImpl viewModelComponent;
  public final int id;

  public SwitchingProvider(
      AppComponentImpl appModule, ViewModelComponentImpl viewModelComponent, int id) {
    this.appModule = appModule;
    this.viewModelComponent = viewModelComponent;
    this.id = id;
  }

  @Override
  public Object get() {
    // Ids 0 to 4 match the order in which ViewModelComponentImpl creates its five providers.
    switch (id) {
      case 0:
        return new BaseBuyVipViewModel(viewModelComponent.savedStateHandle,
            (DeviceInfoHolder) appModule.deviceInfoHolderProvider.get());

      case 1:
        return new FeedbackViewModel(viewModelComponent.savedStateHandle);

      case 2:
        return new PasswordBookViewModel(
            viewModelComponent.savedStateHandle,
            (PasswordBookDao) appModule.passwordBookDaoProvider.get());

      case 3:
        return new SelectFileViewModel(viewModelComponent.savedStateHandle);

      case 4:
        // SpaceViewModel takes the Application rather than a plain context, so it is unwrapped
        // from the app's context module first.
        Application application =
            Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(appModule.applicationContextModule));
        // Throws NullPointerException when no Application can be found, before any view model is
        // built.
        Preconditions.checkNotNull(application);
        return new SpaceViewModel(
            application,
            (HiddenSpaceManager) appModule.hiddenSpaceManagerProvider.get());

      default:
        // An id outside 0 to 4 fails at the first get(), not at construction.
        throw new AssertionError(id);
    }
  }
}
