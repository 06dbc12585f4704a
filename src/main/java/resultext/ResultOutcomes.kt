/*
 * A repository's ApiResponse as the outcome a use case hands on: a Success keeps its data, a
 * Failure keeps nothing.
 */
package resultext

import app.core.result.ApiResponse
import app.core.result.Failure
import app.core.result.Success
import result.Result

fun <T> ApiResponse<T>.asOutcome(): Result<T> = when (this) {
    is Success -> result.Success(data)
    is Failure -> result.Failure()
}
