/*
 * Turns a two-argument permission result into a call to the wrapped callback.
 */
package com.garvevia.picture.module

import com.garvevia.base.base.ViewActionFunction

class PermissionResultCallback(val callback: ViewActionFunction, val kind: Int) : Function2<List<*>, Boolean, Unit> {

    override fun invoke(list: List<*>, granted: Boolean) {
        callback.invoke()
    }
}
