package com.garvevia.base.util

import android.content.Context
import android.content.SharedPreferences

/** The preferences of this context: the private file named after the package. */
fun Context.sharedPreferences(): SharedPreferences = getSharedPreferences(packageName, Context.MODE_PRIVATE)
