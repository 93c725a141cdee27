/*
 * Flow collector that replaces each emitted WeChat login code with the sign-in service's answer
 * for provider "wechat" and emits that to the downstream collector.
 */
package com.garvevia.login.wechat;

import com.garvevia.commonbase.net.LoginService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

/** Turns each WeChat login code into the member, through the sign-in service. */
public final class WechatLoginCollector implements FlowCollector {

    public final FlowCollector downstream;
    public final LoginPluginWeChatImpl wxHelper;

    public WechatLoginCollector(FlowCollector downstream, LoginPluginWeChatImpl wxHelper) {
        this.downstream = downstream;
        this.wxHelper = wxHelper;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The code is cast to String and exchanged within emit, before downstream sees anything.
        Object result = downstream.emit(LoginService.login("wechat", (String) value), continuation);
        // Returns COROUTINE_SUSPENDED unchanged so the caller suspends with downstream; otherwise
        // Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
