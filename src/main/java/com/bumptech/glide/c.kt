package com.bumptech.glide

import android.content.Context
import android.view.View
import com.garvevia.base.base.BaseApp

/** Small app helpers (not a Glide class). */
object c {
    /** The application context. */
    @JvmStatic
    fun f(): Context = BaseApp.application

    /** Runs [block] on each click of [view]. */
    @JvmStatic
    fun i(view: View, block: (View) -> Unit) {
        view.setOnClickListener { block(it) }
    }
}
