/*
 * Adapts a one-argument function into a LiveData Observer that forwards each changed value to it.
 * Equality and hash code follow the wrapped handler, so two wrappers around one handler compare
 * equal.
 */
package com.garvevia.picture.module

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    private val kind: Int,
    private val handler: Function1<Any?, Unit>
) : Observer<Any?>,
    FunctionAdapter {

    override fun onChanged(value: Any?) {
        handler(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*>
                && other is FunctionAdapter
                && this.handler == (other as FunctionAdapter).functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = handler

    override fun hashCode(): Int {
        return this.handler.hashCode()
    }
}
