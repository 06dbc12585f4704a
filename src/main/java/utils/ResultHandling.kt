/*
 * Hands a call's answer to the step for success or the step for failure, as the pinned-messages
 * loaders chain their calls.
 */
package utils

import app.result.ResultUtils
import io.getstream.chat.android.models.User

/**
 * Runs [onSuccess] with the value of a successful answer, or [onError] when the call failed or
 * answered nothing. Both are suspend lambdas: [onSuccess] takes the value, [onError] nothing.
 */
@Suppress("UNCHECKED_CAST")
suspend fun Any?.handleResult(onSuccess: Any, onError: Any) {
    val value = ResultUtils.extractSuccessValue(this)
    if (value != null) (onSuccess as suspend (Any?) -> Unit)(value) else (onError as suspend () -> Unit)()
}

/** The signed-in user the user call answered; a blank user when it answered none. */
fun User?.getSuccessValue(): User = this ?: User()
