package app.notes

import app.core.result.ApiResponse
import app.core.result.Success

/** True for a successful API response, whose body the caller may read. */
fun ApiResponse<*>.isSuccess(): Boolean = this is Success
