package com.garvevia.base.base

import androidx.lifecycle.DefaultLifecycleObserver

/** Observes the app's process lifecycle (foreground and background) for [application]. */
class BaseAppBackgroundLifecycleObserver(
    @JvmField val application: BaseApp
) : DefaultLifecycleObserver
