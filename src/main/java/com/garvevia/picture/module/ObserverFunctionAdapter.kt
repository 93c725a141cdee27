/*
 * Wraps one of several handler functions as a LiveData Observer and forwards each emitted value to
 * that function. The kind field records which constructor was used.
 */
package com.garvevia.picture.module

import androidx.lifecycle.Observer
import com.garvevia.base.base.BaseLambdaFunction
import com.pelnonia.ltjlbfds.module.space.SpaceUpdateCallback
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter private constructor(
    val kind: Int,
    val function: Function1<*, *>,
) : Observer<Any?>, FunctionAdapter {

    constructor(function: CompressClickHandler) : this(0, function)

    constructor(function: SplitClickHandler) : this(1, function)

    constructor(function: BaseLambdaFunction) : this(2, function)

    constructor(function: SpaceUpdateCallback) : this(3, function)

    /**
     * The extra Byte parameter only makes this overload distinct from the kind-2 one.
     */
    constructor(function: BaseLambdaFunction, b: Byte) : this(4, function)

    /**
     * Equality and hashCode use only the wrapped function, so two adapters around the same handler
     * count as the same observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(value: Any?) {
        (function as Function1<Any?, Any?>).invoke(value)
        if (kind == 4) {
            throw NullPointerException()
        }
    }
}
