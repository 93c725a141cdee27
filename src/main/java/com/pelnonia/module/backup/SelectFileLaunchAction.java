/*
 * Bridges a Boolean callback to a backup or restore coroutine run in SelectFileActivity's
 * lifecycle scope, chosen by kind.
 */
package com.pelnonia.module.backup;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectFileLaunchAction implements Function1<Boolean, Unit> {

    public final SelectFileActivity activity;

    @Override
    public final Unit invoke(Boolean p0) {
        // kind 0 starts executeBackup; any other value, e.g. 1, starts executeRestore.
        switch (this.kind) {
            case 0:
                // Unboxing throws NullPointerException on a null argument, so nothing is launched
                // then.
                boolean bl = ((Boolean) p0).booleanValue();
                // launchWhenResumed holds the block until the activity is at least resumed, and
                // the lifecycle scope cancels it when the activity is destroyed.
                LifecycleOwnerKt.getLifecycleScope(this.activity)
                        .launchWhenResumed((scope, continuation) -> StartBackupLambdaKt.executeBackup(
                                this.activity,
                                continuation));
                return Unit.INSTANCE;
            default:
                bl = ((Boolean) p0).booleanValue();
                LifecycleOwnerKt.getLifecycleScope(this.activity)
                        .launchWhenResumed((scope, continuation) -> StartRestoreLambdaKt.executeRestore(
                                this.activity,
                                continuation));
                return Unit.INSTANCE;
        }
    }

    public final int kind;


    public SelectFileLaunchAction(SelectFileActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
