/*
 * The first result of a use case's flow, and reading it: the terms-of-use view model takes one
 * result per call, and treats a flow that ends without one as giving nothing.
 */
package app.shared.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

/** The first value the flow emits, or null when it completes without one. */
suspend fun <T> Flow<T>.headOrNull(): T? = firstOrNull()

/** Runs [action] with the failure's cause; a missing result is no failure. */
inline fun <T> Result<T>?.onFailure(action: (Throwable) -> Unit): Result<T>? {
    this?.exceptionOrNull()?.let(action)
    return this
}

/** The success value, or [default] for a failure or a missing result. */
fun <T> Result<T>?.successOr(default: T): T = this?.getOrNull() ?: default
