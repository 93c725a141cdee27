/*
 * Flow collector that records each non-null member with LiveDataProvider before forwarding the
 * value downstream, so the steps after it run with the member already recorded.
 */
package com.garvevia.login.wechat;

import com.garvevia.base.util.LiveDataProvider;
import com.garvevia.commonbase.bean.MemberUserInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

/** Hands the signed-in member to LiveDataProvider, then passes it on. */
public final class WechatResultCollector implements FlowCollector {

    public final FlowCollector downstream;
    public final LoginPluginWeChatImpl wxHelper;

    public WechatResultCollector(FlowCollector downstream, LoginPluginWeChatImpl wxHelper) {
        this.downstream = downstream;
        this.wxHelper = wxHelper;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Null skips the store but is still passed on; any other value must be a MemberUserInfo.
        if (value != null) {
            LiveDataProvider.setUserInfo((MemberUserInfo) value);
        }
        Object result = downstream.emit(value, continuation);
        // COROUTINE_SUSPENDED is handed back so the caller suspends along with downstream; any
        // other result becomes Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
