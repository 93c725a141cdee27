/*
 * Flow collector that stores each non-null member with LiveDataProvider and then forwards the same
 * value downstream, so every later stage finds the member already stored.
 */
package com.garvevia.login.qq;

import com.garvevia.base.util.LiveDataProvider;
import com.garvevia.commonbase.bean.MemberUserInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

/** Hands the signed-in member to LiveDataProvider, then passes it on. */
public final class QqResultCollector implements FlowCollector {

    public final FlowCollector downstream;
    public final QqLoginHelper loginHelper;

    public QqResultCollector(FlowCollector downstream, QqLoginHelper loginHelper) {
        this.downstream = downstream;
        this.loginHelper = loginHelper;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A null value is not stored but is still forwarded; a non-null value must be a
        // MemberUserInfo.
        if (value != null) {
            LiveDataProvider.setUserInfo((MemberUserInfo) value);
        }
        Object result = downstream.emit(value, continuation);
        // COROUTINE_SUSPENDED goes back to the caller so it suspends with downstream; any other
        // result becomes Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
