package com.garvevia.base.data.net

import android.provider.Settings
import com.garvevia.base.base.BaseApp

/** This device's identity. */
object DeviceInfo {
    /** The ANDROID_ID of this device; null where the system has none. */
    val deviceId: String? by lazy {
        Settings.Secure.getString(BaseApp.application.contentResolver, Settings.Secure.ANDROID_ID)
    }
}
