/*
 * Checks on the chat SDK's call results, for callers that branch on a failed call before going on
 * (MessageSender in app.chat.repository skips sending when the chat connection failed).
 */
package app.actions

import io.getstream.result.Result

/** Whether [result] answered a failure rather than a value. */
fun isFailed(result: Result<*>): Boolean = result is Result.Failure
