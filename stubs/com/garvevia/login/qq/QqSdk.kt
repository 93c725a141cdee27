// Stand-in for the QQ SDK (Tencent's open SDK is not on Maven Central; no QQ app, no network here).
// A login is answered at once with a fixed local login code, as QQ answers once the user agrees.
package com.garvevia.login.qq

import android.app.Activity

object QqSdk {

    fun login(activity: Activity, onCode: (String) -> Unit) {
        onCode("qq-local-user")
    }
}
