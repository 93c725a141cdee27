/*
 * Wraps an upstream Flow so that collecting it hands every upstream value to a QQ login collector
 * built around the downstream collector and the login helper. Kind 0 uses QqLoginCollector and any
 * other kind uses QqResultCollector. The caller's continuation goes straight to upstream.collect,
 * so suspension passes through unchanged.
 */
package com.garvevia.login.qq;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Upstream flow wrapped with a collector selected by kind. */
public final class QqLoginFlow implements Flow {

    public final int kind;
    public final Flow upstream;
    public final QqLoginHelper loginHelper;

    /** Creates a flow for the given kind. */
    public QqLoginFlow(Flow upstream, QqLoginHelper loginHelper, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.loginHelper = loginHelper;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (kind) {
            case 0: {
                final QqLoginCollector safe = new QqLoginCollector(collector,
                        loginHelper);
                Object result = upstream.collect(safe, continuation);
                // A suspended upstream must return the COROUTINE_SUSPENDED marker as-is so the
                // coroutine can resume later; a finished one yields Unit.
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
            default: {
                final QqResultCollector safe = new QqResultCollector(collector,
                        loginHelper);
                Object result = upstream.collect(safe, continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
        }
    }
}
