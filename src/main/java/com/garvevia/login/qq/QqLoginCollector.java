/*
 * Flow collector that maps each emitted QQ login code to the sign-in service's answer for provider
 * "qq" and emits that answer to the downstream collector.
 */
package com.garvevia.login.qq;

import com.garvevia.commonbase.net.LoginService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

/** Turns each QQ login code into the member, through the sign-in service. */
public final class QqLoginCollector implements FlowCollector {

    public final FlowCollector downstream;
    public final QqLoginHelper loginHelper;

    public QqLoginCollector(FlowCollector downstream, QqLoginHelper loginHelper) {
        this.downstream = downstream;
        this.loginHelper = loginHelper;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The value must be a String; the service call runs inside emit, before anything reaches
        // downstream.
        Object result = downstream.emit(LoginService.login("qq", (String) value), continuation);
        // COROUTINE_SUSPENDED is passed back so the caller suspends until downstream resumes; any
        // other result becomes Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
