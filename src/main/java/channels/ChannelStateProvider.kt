/*
 * What app.messages.ui.CallbackAction checks before it runs its action: a holder of a current state
 * (null while there is none) that can be put back to its start.
 */
package channels

interface ChannelStateProvider {
    fun currentState(): ChannelStateValue?

    fun reset()
}

/** One state of a [ChannelStateProvider]: the value it holds. */
class ChannelStateValue(val value: Any?)
