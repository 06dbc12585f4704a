/*
 * The results a class chat thread's calls end in (ThreadStateLambda): a failed call, or a thread
 * whose state could not be had.
 */
package app.chat.models

typealias SendResultType = app.media.SendResultType

typealias SendResultFailure = app.core.send.SendResultFailure

/** The thread's state could not be had; [value] is what the call gave instead. */
class ThreadStateError(private val value: Any?) : SendResultType() {
    override fun getValue(): Any? = value
}
