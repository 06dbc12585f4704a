// Checks on API answers.
package extensions

import app.core.result.ApiResponse
import app.core.result.Success

object ApiResultExtensions {
    fun isSuccess(response: ApiResponse<*>): Boolean = response is Success<*>
}
