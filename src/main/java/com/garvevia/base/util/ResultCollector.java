/*
 * Reacts to values emitted by a Kotlin flow, with kind choosing the reaction. The runtime types of
 * primary and secondary must match that kind, because each branch casts them without checks. Kind
 * 0 runs one of two callbacks on a Boolean. Every other kind dismisses a tip dialog on a user-info
 * result and, when a user came back, finishes an activity with result -1.
 */
package com.garvevia.base.util;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import com.garvevia.commonbase.bean.MemberUserInfo;
import com.garvevia.login.qq.QqLoginHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowCollector;

/** Flow collector whose handling is selected by kind. */
public final class ResultCollector implements FlowCollector {

    public final int kind;
    /**
     * Kind 0 holds the callback for true; other kinds hold the dialog to dismiss.
     */
    public final Object primary;
    /**
     * Kind 0 holds an optional callback for false; kind 1 holds the QQ login helper; other kinds
     * hold the activity to finish.
     */
    public final Object secondary;

    /** Creates a collector for the given kind. */
    public ResultCollector(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 0: {
                // The cast unboxes the value, so a null emission throws NullPointerException here.
                if ((Boolean) value) {
                    ((Function0) primary).invoke();
                } else {
                    final Function0 onNo = (Function0) secondary;
                    if (onNo != null) onNo.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MemberUserInfo user = (MemberUserInfo) value;
                ((QMUITipDialog) primary).dismiss();
                // The dialog closes on every result, but only a non-null user ends the screen;
                // null leaves the activity open.
                if (user != null) {
                    final QqLoginHelper it = (QqLoginHelper) secondary;
                    // The helper's activity may be null, so each use is checked on its own; -1 is
                    // the value of Activity.RESULT_OK.
                    Activity activity = it.activity;
                    if (activity != null) {
                        activity.setResult(-1);
                    }
                    Activity activity2 = it.activity;
                    if (activity2 != null) {
                        activity2.finish();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                MemberUserInfo user = (MemberUserInfo) value;
                ((QMUITipDialog) primary).dismiss();
                if (user != null) {
                    // Kinds other than 0 and 1 land here. The activity is cast without a null
                    // check.
                    final ComponentActivity activity = (ComponentActivity) secondary;
                    activity.setResult(-1);
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
