package app.core.extensions

import app.core.result.Success

/** Whether an API answer (an app.core.result.ApiResponse, possibly untyped) is a Success. */
fun isSuccess(response: Any?): Boolean = response is Success<*>
