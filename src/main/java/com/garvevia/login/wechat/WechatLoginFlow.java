/*
 * Wraps an upstream Flow so that collecting it passes every upstream value to a WeChat login
 * collector that holds the downstream collector and wxHelper. Kind 0 picks WechatLoginCollector
 * and any other kind picks WechatResultCollector. The continuation is forwarded, so upstream
 * suspension reaches the caller directly.
 */
package com.garvevia.login.wechat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Upstream flow wrapped with a collector selected by kind. */
public final class WechatLoginFlow implements Flow {

    public final int kind;
    public final Flow upstream;
    public final LoginPluginWeChatImpl wxHelper;

    /** Creates a flow for the given kind. */
    public WechatLoginFlow(Flow upstream, LoginPluginWeChatImpl wxHelper, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.wxHelper = wxHelper;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (kind) {
            case 0: {
                final WechatLoginCollector safe = new WechatLoginCollector(collector,
                        wxHelper);
                Object result = upstream.collect(safe, continuation);
                // Returning COROUTINE_SUSPENDED unchanged lets the caller's coroutine suspend; any
                // other result means collection ended, reported as Unit.
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
            default: {
                final WechatResultCollector safe = new WechatResultCollector(collector,
                        wxHelper);
                Object result = upstream.collect(safe, continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
        }
    }
}
