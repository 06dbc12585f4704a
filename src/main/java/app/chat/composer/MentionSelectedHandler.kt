package app.chat.composer

import androidx.compose.runtime.MutableState

/**
 * The composer bar's send callback as MutedChannelContent builds it (remembered on these five keys): the typed
 * [text][invoke] and whether it goes out as direct messages are handed to the screen's [onSend]. [enabled], the
 * list view model, the channel id and [sentState] are the keys it is rebuilt on.
 */
class MentionSelectedHandler(
    val enabled: Boolean,
    val channelContext: ChannelContext,
    val cid: String,
    private val onSend: (Any, Any) -> Unit,
    val sentState: MutableState<Boolean>,
) : (String, Boolean) -> Unit {
    override fun invoke(text: String, sendSeparately: Boolean) {
        onSend(text, sendSeparately)
    }
}
