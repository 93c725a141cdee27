/*
 * Permission-result callback that always runs callback with no arguments. The permission list, the
 * all flag and type do not change what it does.
 */
package com.pelnonia.ltjlbfds.module

class PermissionCallback(private val type: Int, private val callback:() -> Unit): (List<String>, Boolean) -> Unit {
    override fun invoke(permissions: List<String>, all: Boolean) {
        when (type) {
            0 -> {
                callback()
            }
            else -> {
                callback()
            }
        }
    }
}
