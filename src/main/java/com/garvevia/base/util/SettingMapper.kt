package com.garvevia.base.util

import android.content.SharedPreferences

/** Reads one setting from the preferences: kind 0 "forceNoAd", otherwise "auditing". */
class SettingMapper(@JvmField val kind: Int) : (SharedPreferences) -> Any {

    override fun invoke(p1: SharedPreferences): Any = when (kind) {
        0 -> p1.getBoolean("forceNoAd", false)
        else -> p1.getInt("auditing", 0)
    }
}
