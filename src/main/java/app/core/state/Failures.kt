package app.core.state

/** Whether the load failed. */
fun isFailed(result: Result<*>): Boolean = result.isFailure
