/*
 * Adapts a Kotlin function over Result<Message> into a Stream Call.Callback that passes each
 * result straight through. Equality and hashing follow the wrapped function, so two adapters built
 * around the same lambda compare equal.
 */
package app.chat.repository

import io.getstream.chat.android.models.Message
import io.getstream.result.Result
import io.getstream.result.call.Call
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionCallback(private val function: (Result<Message>) -> Unit) : Call.Callback<Message>, FunctionAdapter {

    /**
     * Equal only to another Call.Callback that is also a FunctionAdapter and whose delegate equals
     * this function.
     */
    override fun equals(other: Any?) =
        if (other is Call.Callback<*> && other is FunctionAdapter) function == other.getFunctionDelegate() else false

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode() = function.hashCode()

    override fun onResult(result: Result<Message>) {
        function.invoke(result)
    }
}
