/*
 * Receives the callback the WeChat SDK delivers to this activity after a sign-in request, and
 * passes a successful result on to the sign-in screen. Both onCreate and onNewIntent hand the
 * current intent to wxApi, whose handleIntent calls back onReq or onResp on this handler. onResp
 * acts only on type 1 responses. An OK result becomes an intent to the screen named in the
 * returned state, carrying the code. Cancel, denial and any other error show a toast, and each of
 * these cases finishes the activity.
 */
package com.garvevia.login.wechat.wxapi

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import com.garvevia.commonbase.plugin.login.LoginActivity
import com.garvevia.commonbase.plugin.login.LoginPlugin
import com.garvevia.login.wechat.BuildConfig
import com.garvevia.login.wechat.LoginPluginWeChatImpl
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.AndroidEntryPoint
import kotlin.lazy
import navigation.NavigationHelper
import app.util.AppUtils

@AndroidEntryPoint
class WXEntryActivity : Hilt_WXEntryActivity(), IWXAPIEventHandler {

    lateinit var loginManager: LoginPlugin

    lateinit var navigator: NavigationHelper

    /**
     * Built on first access, which is the handleIntent call in onCreate, using the app id from
     * BuildConfig.
     */
    val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(this, BuildConfig.WECHAT_APP_ID, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi.handleIntent(intent, this)
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return this newest callback rather than the intent the
        // activity was first started with.
        setIntent(intent)
        wxApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // 1: SendAuth (login) response
        if (resp.type == 1) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    val response = resp as SendAuth.Resp
                    // The state comes back from outside the app, so it may only name the sign-in
                    // screen, which the request sent it from.
                    if (response.state != LoginActivity::class.java.name) {
                        finish()
                        return
                    }

                    startActivity(Intent().apply {
                        component = ComponentName(
                            this@WXEntryActivity,
                            response.state
                        )
                        // If the sign-in screen is already in the task, these flags clear the
                        // activities above it. The intent then reaches that instance through
                        // onNewIntent instead of starting a second copy.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        putExtra("code", response.code)
                        // The receiver gets this implementation's simple class name,
                        // LoginPluginWeChatImpl, next to the code.
                        putExtra("plugin", LoginPluginWeChatImpl::class.java.simpleName)
                    })
                    finish()
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    AppUtils.showMainToast(this, "您取消了微信登录")
                    finish()
                }
                BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                    AppUtils.showMainToast(this, "您拒绝了微信登录")
                    finish()
                }
                else -> {
                    AppUtils.showMainToast(
                        this,
                        "微信登录失败，错误码:" + resp.errCode
                    )
                    finish()
                }
            }
        }
    }


}
