package lifecycle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * A fragment component hands out the Hilt view model factory through it.
 */
public interface FragmentViewModelEntryPoint extends DefaultViewModelFactories.FragmentEntryPoint {}
