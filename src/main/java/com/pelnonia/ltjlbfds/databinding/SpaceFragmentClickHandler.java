/*
 * Posts a ProviderFunction built with 7 through LiveDataProvider on click, unless LiveDataProvider
 * reports busy.
 */
package com.pelnonia.ltjlbfds.databinding;

import action.RefreshAction;
import com.garvevia.base.util.LiveDataProvider;
import com.garvevia.base.util.ProviderFunction;
import com.pelnonia.ltjlbfds.module.space.SpaceFragment;

public final class SpaceFragmentClickHandler implements RefreshAction {
    public SpaceFragment spaceFragment;

    @Override
    public final void onClick() {
        // A null spaceFragment throws here, before any post, so it must be set first.
        spaceFragment.getClass();
        if (!LiveDataProvider.isBusy()) {
            LiveDataProvider.post(new ProviderFunction(7));
        }
    }
}
