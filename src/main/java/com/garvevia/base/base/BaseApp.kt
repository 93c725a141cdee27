package com.garvevia.base.base

import android.app.Activity
import android.app.Application
import com.garvevia.base.ad.AdManager

/**
 * Base application of the library: holds the running instance, the live activities (kept by
 * DebugOverlayCallbacks) and the ad manager.
 */
open class BaseApp : Application() {

    val activities: MutableList<Activity> = ArrayList()

    init {
        application = this
    }

    fun adManager(): AdManager = AdManager

    override fun onCreate() {
        super.onCreate()
        lib.LibContext.context = this
        registerActivityLifecycleCallbacks(DebugOverlayCallbacks(this))
    }

    companion object {
        lateinit var application: BaseApp
    }
}
