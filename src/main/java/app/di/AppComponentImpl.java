/*
 * Builds the application's dependency graph from one ApplicationContextModule. The constructor
 * reads the application context once and creates all seven providers up front, each lambda
 * capturing that context. The DAO provider goes through the database provider, so both lead back
 * to the same AppDatabase binding. Activity-retained components come from
 * retainedComponentBuilder(), and each one receives this component so it can reach these same
 * providers.
 */
package app.di;

import android.content.Context;

import androidx.room.Room;

import com.garvevia.base.config.ServiceConfigStore;
import com.garvevia.base.data.net.DeviceInfoHolder;
import com.garvevia.login.qq.QqLoginHelper;
import com.garvevia.login.wechat.LoginPluginWeChatImpl;
import com.pelnonia.ltjlbfds.data.db.AppDatabase;
import com.pelnonia.ltjlbfds.module.space.HiddenSpaceManager;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import provision.Provider;
import provision.Providers;

/**
 * App-level component, built once for the application. Its bindings are singletons, except the
 * DAO, which the database hands out.
 */
public final class AppComponentImpl implements AppComponent {
  public final ApplicationContextModule applicationContextModule;
  /** The base library reads the application through the same module. */
  public final ApplicationContextModule baseModule;
  public final Provider appDatabaseProvider;
  public final Provider passwordBookDaoProvider;
  public final Provider hiddenSpaceManagerProvider;
  public final Provider deviceInfoHolderProvider;
  public final Provider serviceConfigProvider;
  /** WeChat sign-in. */
  public final Provider loginPluginProvider;
  /** QQ sign-in. */
  public final Provider extraLoginPluginProvider;

  public AppComponentImpl(ApplicationContextModule applicationContextModule) {
    this.applicationContextModule = applicationContextModule;
    this.baseModule = applicationContextModule;
    // Read once here and captured by every lambda below, so all bindings see the same application
    // context.
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    // Room builds the database named "app_database" in the application's storage.
    appDatabaseProvider = Providers.wrap(
        () -> Room.databaseBuilder(context, AppDatabase.class, "app_database").build());
    // Not wrapped: each get() calls passwordBookDao() again on whatever the database provider
    // returns.
    passwordBookDaoProvider = () -> ((AppDatabase) appDatabaseProvider.get()).passwordBookDao();
    hiddenSpaceManagerProvider = Providers.wrap(() -> new HiddenSpaceManager(context));
    deviceInfoHolderProvider = Providers.wrap(() -> new DeviceInfoHolder());
    serviceConfigProvider = Providers.wrap(() -> new ServiceConfigStore());
    loginPluginProvider = Providers.wrap(() -> new LoginPluginWeChatImpl(context));
    extraLoginPluginProvider = Providers.wrap(() -> new QqLoginHelper());
  }

  /** No module turns Hilt's fragment getContext() fix off. */
  @Override
  public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
    return java.util.Collections.emptySet();
  }

  @Override
  public Provider getConfigProvider() {
    // Returns the provider object the component already holds, not a new one, so this entry point
    // and serviceConfigProvider give the same source.
    return serviceConfigProvider;
  }

  /**
   * Hilt's ActivityRetainedComponentManager asks for this once per activity (kept across
   * configuration changes).
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder() {
      @Override
      public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        // The holder is ignored; returning this keeps chained builder calls working, and build()
        // uses nothing from it.
        return this;
      }

      @Override
      public ActivityRetainedComponent build() {
        // Each build() makes a new retained component, handing it this app component for its
        // app-level bindings.
        return new ActivityRetainedComponentImpl(AppComponentImpl.this);
      }
    };
  }
}
