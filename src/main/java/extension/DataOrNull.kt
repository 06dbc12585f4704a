/*
 * The value of a call's result, or null when it failed: a chat server call's (io.getstream) and a use case's
 * (kotlin.Result).
 */
package extension

fun <T : Any> io.getstream.result.Result<T>.dataOrNull(): T? = (this as? io.getstream.result.Result.Success<T>)?.value

fun <T> Result<T>.dataOrNull(): T? = getOrNull()
