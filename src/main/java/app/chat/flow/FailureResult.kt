/*
 * Wraps a FailureReason as a failed GroupUpdateResult, printed as Failure(failure=...).
 */
package app.chat.flow

data class FailureResult(val failure: FailureReason) : GroupUpdateResult {
    override fun toString(): String {
        return "Failure(failure=" + failure + ")"
    }
}
