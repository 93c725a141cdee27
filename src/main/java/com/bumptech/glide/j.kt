package com.bumptech.glide

import android.content.Context
import android.content.SharedPreferences

/** The preferences of this context: the private file named after the package (not a Glide function). */
fun Context.j(): SharedPreferences = getSharedPreferences(packageName, Context.MODE_PRIVATE)
