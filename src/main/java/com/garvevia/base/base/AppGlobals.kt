package com.garvevia.base.base

/** Values the library shares across the app, by name. */
object AppGlobals {
    @JvmField
    val registry: MutableMap<String, Any?> = HashMap()
}
