package app.chat.organization

import result.Result
import result.Success

/** Whether a use case call succeeded, called on the outcome itself (result.isSuccess()). */
fun Result<*>.isSuccess(): Boolean = this is Success
