/*
 * SuspendStepLambda kind 1 (the selected-message sheet's action rows, built with the message's channel) on the selected
 * message view model's own members: its channel and message-option use cases, its row mapper with the manual-flagging
 * switch, and its state's option rows. The view model keeps those private, so they are read from its fields.
 */
package app.account

import app.flags.IsManualFlaggedMessagesEnabledUseCase
import app.messages.options.GetMessageOptionsUseCase
import app.messages.selected.ActionHandlerLambda
import app.messages.selected.GetSelectedMessageUIMapper
import app.messages.selected.MessageOptionUI
import app.messages.selected.SelectedMessageState
import app.messages.selected.SelectedMessageViewModel
import chat.model.MessageAction
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QueryChannelRequest
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import io.getstream.result.Result

private inline fun <reified T> SelectedMessageViewModel.field(name: String): T =
    SelectedMessageViewModel::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

internal val SelectedMessageViewModel.getChannelUseCase: channel.GetChannelUseCase get() = field("getChannelUseCase")

internal val SelectedMessageViewModel.getMessageOptionsUseCase: GetMessageOptionsUseCase
    get() = field("getMessageOptionsUseCase")

/** Channel [cid] ("type:id") as the use case's chat client reads it. */
internal suspend fun channel.GetChannelUseCase.getChannel(cid: String): Result<Channel> =
    (primary as ChatClient).queryChannel(cid.substringBefore(":"), cid.substringAfter(":", cid), QueryChannelRequest()).await()

internal fun SelectedMessageViewModel.stateOf(): SelectedMessageState = state.value

/** The signed-in user the message's options are built for. */
internal val MessageItemState.user: User? get() = currentUser

/** The options for [message] as [user] sees it; the options don't depend on the channel. */
internal fun GetMessageOptionsUseCase.buildActionItems(
    message: Message,
    user: User?,
    isMine: Boolean,
    isInThread: Boolean,
    @Suppress("UNUSED_PARAMETER") channel: Channel?,
): List<MessageAction> = invoke(MessageItemState(message = message, isMine = isMine, isInThread = isInThread, currentUser = user), user)

/** Turns options into the sheet's rows, leaving out those not offered (reports while manual flagging is off). */
internal class SelectedMessageActionFilter(private val viewModel: SelectedMessageViewModel) {
    fun filterItems(items: List<MessageAction>, @Suppress("UNUSED_PARAMETER") user: User?): List<MessageOptionUI> {
        val mapper = viewModel.field<GetSelectedMessageUIMapper>("selectedMessageUIMapper")
        val manualFlagging = viewModel.field<IsManualFlaggedMessagesEnabledUseCase>("isManualFlaggedMessagesEnabledUseCase")
        return items.mapNotNull { mapper.mapToUIOption(it, manualFlagging(), ActionHandlerLambda(viewModel, 0)) }
    }
}

internal val SelectedMessageViewModel.actionItemFilter: SelectedMessageActionFilter get() = SelectedMessageActionFilter(this)

internal fun SelectedMessageState.copy(actionItems: List<MessageOptionUI>): SelectedMessageState = copy(messageOptions = actionItems)
