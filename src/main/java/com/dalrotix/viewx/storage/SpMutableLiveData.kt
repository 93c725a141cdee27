package com.dalrotix.viewx.storage

import android.content.SharedPreferences
import com.garvevia.base.util.ProviderFunction

/** Preferences-backed values of the library. */
object SpMutableLiveData {

    /** The library's preferences (the file named after the package), opened on first use. */
    @JvmField
    val sharedPreferences: Lazy<SharedPreferences> =
        lazy { ProviderFunction(13).invoke() as SharedPreferences }
}
