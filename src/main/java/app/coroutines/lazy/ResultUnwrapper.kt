/*
 * Turns a ChannelResult into either its success value or the result itself as a Failure, depending
 * on the branch.
 */
package app.coroutines.lazy

import kotlin.jvm.functions.Function0

// Branch 0 yields the success value, any other branch the result as a failure.
class ResultUnwrapper(private val result: ChannelResult, private val branch: Int) :
    Function0<Any?> {
    override fun invoke(): Any? = when (branch) {
        // The result must be a Success here, or the cast throws.
        0 -> (result as Success).value

        else -> result as Failure
    }
}
