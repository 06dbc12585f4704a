/*
 * Reading repository answers: whether one is content (a Success), and its data for display.
 */
package app.notes

import app.core.result.ApiResponse
import app.core.result.Success

/** Whether the answer is content (a Success). */
fun ApiResponse<*>.isContentState(): Boolean = this is Success<*>

/** The answer's data, or null when it is not content. */
@Suppress("UNCHECKED_CAST")
fun <T> ApiResponse<*>.toDisplayModel(): T? = (this as? Success<*>)?.data as T?
