// A chat client result's value, null when the call failed (SuspendStepLambda kind 1 reads a channel through it).
package app.streamresult

fun <T : Any> io.getstream.result.Result<T>.dataOrNull(): T? = getOrNull()
