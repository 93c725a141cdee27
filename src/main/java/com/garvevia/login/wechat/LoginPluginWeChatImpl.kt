package com.garvevia.login.wechat

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.util.AppUtils
import com.garvevia.base.util.ResultCollector
import com.garvevia.commonbase.plugin.login.LoginPlugin
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/** WeChat sign-in through the WeChat SDK. */
class LoginPluginWeChatImpl(private val context: Context) : LoginPlugin {

    val api: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(context, BuildConfig.WECHAT_APP_ID, true).apply {
            registerApp(BuildConfig.WECHAT_APP_ID)
        }
    }

    /** WXEntryActivity gets WeChat's answer and hands the code to the sign-in screen named in state. */
    override fun login(activity: ComponentActivity) {
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = activity.javaClass.name
        }
        if (!api.sendReq(req)) {
            AppUtils.showMainToast(activity, "微信登录失败，请确认已安装微信")
        }
    }

    override fun signIn(activity: ComponentActivity, code: String) {
        val dialog = QMUITipDialog.Builder(activity)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("登录中...")
            .create()
        dialog.show()
        // Code -> member (kind 0), member -> LiveDataProvider (kind 1), then the dialog closes and
        // the activity finishes with RESULT_OK.
        activity.lifecycleScope.launch {
            WechatLoginFlow(WechatLoginFlow(flowOf(code), this@LoginPluginWeChatImpl, 0), this@LoginPluginWeChatImpl, 1)
                .collect(ResultCollector(2, dialog, activity))
        }
    }
}
