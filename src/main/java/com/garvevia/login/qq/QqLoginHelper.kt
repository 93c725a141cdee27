package com.garvevia.login.qq

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.garvevia.base.util.ResultCollector
import com.garvevia.commonbase.plugin.login.LoginPlugin
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/** QQ sign-in through the QQ SDK. */
class QqLoginHelper : LoginPlugin {

    /** The activity the running QQ login belongs to; null before the first login. */
    @JvmField
    var activity: Activity? = null

    override fun login(activity: ComponentActivity) {
        this.activity = activity
        QqSdk.login(activity) { code -> signIn(activity, code) }
    }

    override fun signIn(activity: ComponentActivity, code: String) {
        val dialog = QMUITipDialog.Builder(activity)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("登录中...")
            .create()
        dialog.show()
        // Code -> member (kind 0), member -> LiveDataProvider (kind 1), then the dialog closes and
        // this helper's activity finishes with RESULT_OK.
        activity.lifecycleScope.launch {
            QqLoginFlow(QqLoginFlow(flowOf(code), this@QqLoginHelper, 0), this@QqLoginHelper, 1)
                .collect(ResultCollector(1, dialog, this@QqLoginHelper))
        }
    }
}
