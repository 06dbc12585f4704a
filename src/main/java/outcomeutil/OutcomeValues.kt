// Reads use-case outcomes.
package outcomeutil

import result.Result
import result.Success

object OutcomeValues {
    /** The value of a success, null for a failure. */
    @JvmStatic
    fun valueOrNull(outcome: Result<*>): Any? = (outcome as? Success<*>)?.result
}
