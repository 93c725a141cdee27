/*
 * A deferred, parameterless callback bound to one HomeFragment and a kind fixed at construction.
 */
package com.pelnonia.ltjlbfds.module;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * This Function0 calls SelectFileLauncher.open on the fragment with an argument chosen by kind.
 */
public final class HomeFragmentAction implements Function0<Unit> {

    public final int kind;

    public final HomeFragment fragment;

    @Override
    public final Unit invoke() {
        // Only kind 0 passes 1; every other kind, e.g. 1 or 7, passes 2. Both branches return
        // Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                com.pelnonia.module.backup.SelectFileLauncher.open(this.fragment, 1, 0);
                return Unit.INSTANCE;
            default:
                com.pelnonia.module.backup.SelectFileLauncher.open(this.fragment, 2, 0);
                return Unit.INSTANCE;
        }
    }


    public HomeFragmentAction(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
