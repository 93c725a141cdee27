package com.garvevia.commonbase.plugin.login

import androidx.activity.ComponentActivity

/** A way to sign in (WeChat, QQ); the app holds them as App.loginPlugin and App.extraLoginPlugin. */
interface LoginPlugin {

    /** Asks the outside app for a login code; its answer comes back to [activity]. */
    fun login(activity: ComponentActivity)

    /** Exchanges [code] for the member, who is then held by LiveDataProvider; finishes [activity]. */
    fun signIn(activity: ComponentActivity, code: String)
}
