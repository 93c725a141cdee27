/*
 * Builds the application's dependency component and injects fields into App at startup.
 * ApplicationComponentManager supplies the component through AppComponentSupplier. onCreate casts
 * that component to AppComponentImpl, fills App's base dependency and two login plugins, and only
 * then calls the base onCreate.
 */
package com.pelnonia.ltjlbfds;

import com.garvevia.base.base.BaseApp;
import com.garvevia.base.di.BaseModuleFactory;
import com.garvevia.commonbase.plugin.login.LoginPlugin;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import components.ComponentProvider;

import java.util.Optional;

import callbacks.AppComponentSupplier;

import app.di.AppComponent;
import app.di.AppComponentImpl;

/**
 * 实现了对hilt的支持。
 */
public abstract class Hilt_App extends BaseApp implements ComponentProvider {
    /**
     * Set before injecting, so a repeated onCreate call skips the assignments.
     */
    public boolean injected = false;
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new AppComponentSupplier(18, this));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            AppComponent component = (AppComponent) componentManager.generatedComponent();
            App app = (App) this;
            AppComponentImpl impl = (AppComponentImpl) component;
            app.baseDependency = BaseModuleFactory.provide(impl.baseModule);
            // Optional.of throws NullPointerException if a provider returns null, so both plugin
            // providers must yield non-null values.
            app.loginPlugin = Optional.of((LoginPlugin) impl.loginPluginProvider.get());
            app.extraLoginPlugin = Optional.of((LoginPlugin) impl.extraLoginPluginProvider.get());
        }
        // Called after the fields are assigned, so the base class's onCreate runs with them
        // already set.
        super.onCreate();
    }
}
