/*
 * Packs two click actions into one no-argument function: each public constructor fixes kind and
 * puts its arguments into the shared target, payload and callback slots in its own order, and
 * invoke casts them back by kind. Kind 0 reports a message thread as viewed and opened through the
 * handler held in a MutableState, then sends the channel's member list. Kind 1 looks up a message
 * through a MessageComposerViewModel, may pass it to MessageComposerViewModel.i, then hands a copy
 * with its text cleared to a callback.
 */
package app.chat.composer

import androidx.compose.runtime.MutableState
import app.thread.events.MessageThreadViewedEvent
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.models.Message

class ChannelEventLambda private constructor(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?,
    private val silent: Boolean,
    private val callback: Any?,
    private val hidden: Boolean,
) : () -> Unit {

    constructor(
        composerViewModel: MessageComposerViewModel,
        composerState: Nr.b_2,
        silent: Boolean,
        callback: (Boolean, Message) -> Unit,
        hidden: Boolean,
    ) : this(1, composerViewModel, composerState, silent, callback, hidden)

    /**
     * Kind 0 puts messageId in target and the list view model in payload; invoke reads them back
     * from those same slots, so this order and the casts there must change together.
     */
    constructor(
        silent: Boolean,
        hidden: Boolean,
        messageId: String,
        chatChannel: MessageListViewModel,
        eventHandler: MutableState<(Any?) -> Unit>,
    ) : this(0, messageId, chatChannel, silent, eventHandler, hidden)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val chatChannel = payload as MessageListViewModel
                val messageId = target as String?
                val onEvent = callback as MutableState<(Any?) -> Unit>
                // The viewed notice goes out only when both flags are false, while the opened and
                // members events below are sent in every case; onEvent.value is read again for
                // each send.
                if (!silent && !hidden) {
                    onEvent.value(
                        ShowAutoHideMessage(
                            MessageThreadViewedEvent(
                                connectId = messageId,
                                participantCount = chatChannel.e().memberCount,
                            )
                        )
                    )
                }
                onEvent.value(
                    ThreadOpenedEvent(
                        connectId = messageId,
                        participantCount = chatChannel.e().memberCount,
                    )
                )

                // With more than two members all are listed; otherwise the current user is left out.
                onEvent.value(
                    MembersLoadedEvent(
                        if (chatChannel.e().memberCount > 2) {
                            chatChannel.e().members
                        } else {
                            chatChannel.e().members.filter { it.user.id != chatChannel.k.value?.id }
                        }
                    )
                )
            }

            else -> {
                val requestBody = payload as Nr.b_2
                val channelId = requestBody.a
                val chatRepository = target as MessageComposerViewModel
                val messageIdSet = requestBody.b

                // The message is looked up once, and the same result goes to
                // MessageComposerViewModel.i first and then to the callback; the callback's
                // Boolean is the hidden flag, while silent only decides whether i runs.
                val messageById = chatRepository.e(channelId, messageIdSet)

                // With silent set, the looked-up message is still passed to the callback, just
                // without the extra MessageComposerViewModel.i call.
                if (!silent) {
                    MessageComposerViewModel.i(chatRepository, messageById)
                }

                (callback as (Boolean, Message) -> Unit)(
                    hidden,
                    messageById.copy(text = "")
                )
            }
        }
    }
}
