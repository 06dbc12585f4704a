/*
 * A channel update event that wraps a ContinueToThread value and is visible only inside this
 * module.
 */
package app.messages.threadinfo

internal data class OnContinueToThread(public val continueToThread: ContinueToThread) :
    ChannelUpdateEvent
