package app.di;

import com.garvevia.base.di.AppDependencies;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

/**
 * The app (singleton) component as the application and Hilt's managers see it: it builds the
 * retained component of each activity and serves the app-level entry points.
 */
public interface AppComponent
    extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        AppDependencies,
        component.AppComponent,
        GeneratedComponent {}
