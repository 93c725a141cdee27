package com.garvevia.base.util

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.garvevia.base.base.BaseApp

object ContextUtils {
    /** The context of a page: a fragment's host context, an activity itself, else the application. */
    @JvmStatic
    fun contextOf(owner: LifecycleOwner): Context = when (owner) {
        is Fragment -> owner.requireContext()
        is Context -> owner
        else -> BaseApp.application
    }
}
