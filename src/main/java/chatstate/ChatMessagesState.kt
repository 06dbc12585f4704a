// A model holding the chat translation language picker's state, read through currentState.
package chatstate

interface ChatMessagesState {
    val state: MessagesScreenState

    companion object {
        @JvmStatic
        fun currentState(holder: ChatMessagesState): MessagesScreenState = holder.state
    }
}
