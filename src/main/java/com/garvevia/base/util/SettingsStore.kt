/*
 * Exposes one SharedPreferences instance as LiveData that posts the same preferences object again
 * after every change, so observers reread whichever keys they need. A single store is built lazily
 * from SpMutableLiveData's preferences the first time lazyInstance or liveData() is read.
 */
package com.garvevia.base.util

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalrotix.viewx.storage.SpMutableLiveData

/** The library's settings (kept in its preferences) as LiveData. */
class SettingsStore private constructor(preferences: SharedPreferences) {

    /** The preferences, posted again on every change. */
    private val settings = MutableLiveData(preferences)

    /**
     * Kept in a field because SharedPreferences holds its change listeners only weakly; the
     * changed key is ignored.
     */
    private val listener =
        SharedPreferences.OnSharedPreferenceChangeListener { sp, _ -> settings.postValue(sp) }

    init {
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    companion object {
        @JvmField
        val lazyInstance: Lazy<SettingsStore> =
            lazy { SettingsStore(SpMutableLiveData.sharedPreferences.value) }

        @JvmStatic
        fun liveData(): LiveData<SharedPreferences> = lazyInstance.value.settings
    }
}
