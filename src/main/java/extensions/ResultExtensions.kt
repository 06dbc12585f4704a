package extensions

import result.Result
import result.Success

/** Whether a use case's outcome is a Success (the callers import it beside result.Success). */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun Result<*>.isSuccess(): Boolean = this is Success

/** Whether a use case's outcome is a failure (anything but a Success). */
fun Result<*>.isError(): Boolean = this !is Success
