package util

import app.core.result.ApiResponse
import app.core.result.Success

/** Whether an API answer is a success. */
fun isSuccessful(response: ApiResponse<*>): Boolean = response is Success<*>
