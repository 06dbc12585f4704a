package app.chat.organization

import result.Failure
import result.Result

/** Whether a use case call failed, in the call form the paging sources use. */
fun isFailure(result: Result<*>): Boolean = result is Failure

/** The same check for an outcome a merged use case returns untyped (as Any). */
fun isFailure(result: Any?): Boolean = result is Failure
