package app.chat.organization

import result.Failure
import result.Result

/** Whether a use case call failed. */
val Result<*>.isFailure: Boolean
    get() = this is Failure
