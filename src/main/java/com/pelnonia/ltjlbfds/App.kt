package com.pelnonia.ltjlbfds

import com.garvevia.commonbase.plugin.login.LoginPlugin
import dagger.hilt.android.HiltAndroidApp
import java.util.Optional

/** The application. Hilt_App fills the fields below before onCreate goes on. */
@HiltAndroidApp
class App : Hilt_App() {

    @JvmField
    var baseDependency: Any? = null

    lateinit var loginPlugin: Optional<LoginPlugin>

    lateinit var extraLoginPlugin: Optional<LoginPlugin>
}
