/*
 * Posts a ProviderFunction built with 5 through LiveDataProvider on click, unless LiveDataProvider
 * reports busy.
 */
package com.pelnonia.ltjlbfds.databinding;

import action.RefreshAction;
import com.garvevia.base.util.LiveDataProvider;
import com.garvevia.base.util.ProviderFunction;
import com.pelnonia.ltjlbfds.module.MineFragment;

public final class MineFragmentClickHandler implements RefreshAction {
    public MineFragment mineFragment;

    @Override
    public final void onClick() {
        // A null mineFragment throws here, before any post, so it must be set first.
        mineFragment.getClass();
        if (!LiveDataProvider.isBusy()) {
            LiveDataProvider.post(new ProviderFunction(5));
        }
    }
}
