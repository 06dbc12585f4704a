/*
 * Adapts a plain function into a LiveData Observer whose identity is the wrapped function, so two
 * wrappers around the same function compare equal and hash alike.
 */
package app.assignment.listeners

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards to a function and compares by that function.
class FunctionWrapper(private val kind: Int, private val function: (Any?) -> Unit)
    : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Any Observer exposing an equal function delegate matches, not just another
        // FunctionWrapper.
        return other is Observer<*> && other is FunctionAdapter && this.function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
