package lifecycle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * An activity component hands out the Hilt view model factory through it.
 */
public interface ViewModelFactoryEntryPoint extends DefaultViewModelFactories.ActivityEntryPoint {}
