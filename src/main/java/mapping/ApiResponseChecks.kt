package mapping

import app.core.result.ApiResponse
import app.core.result.Success

/** Whether the call answered with data. */
fun ApiResponse<*>.isSuccess(): Boolean = this is Success<*>
