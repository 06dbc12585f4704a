// Stand-in for the chat SDK's Call: a deferred piece of work that yields a Result.
package io.getstream.result.call

import io.getstream.result.Error
import io.getstream.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

interface Call<T : Any> {
    fun execute(): Result<T>
    suspend fun await(): Result<T>
    fun enqueue(callback: Callback<T>)
    fun enqueue() { enqueue(Callback { }) }
    fun cancel() {}

    fun interface Callback<T : Any> {
        fun onResult(result: Result<T>)
    }
}

/** A Call over a suspending block; the stand-in's work is all in memory, so it runs at once. */
class CoroutineCall<T : Any>(private val block: suspend () -> Result<T>) : Call<T> {
    override fun execute(): Result<T> = runBlocking { await() }
    override suspend fun await(): Result<T> = try {
        block()
    } catch (e: Exception) {
        Result.Failure(Error.ThrowableError(e.message ?: e.toString(), e))
    }
    override fun enqueue(callback: Call.Callback<T>) {
        callScope.launch { callback.onResult(await()) }
    }

    private companion object {
        val callScope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    }
}
