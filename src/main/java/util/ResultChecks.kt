package util

import result.Result

/** Outcome checks for Java-style callers of the use cases. */
object ResultChecks {
    @JvmStatic
    fun isSuccess(result: Result<*>): Boolean = result.isSuccess()
}
