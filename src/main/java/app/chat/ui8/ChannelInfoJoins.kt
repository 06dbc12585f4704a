/*
 * What ChatComposables.kt's ChannelInfoScreen and ChannelInfoContent call on the built thread info view
 * model (app.messages.threadinfo.ChannelInfoViewModel) and on the channel's message list view model: the
 * state as uiState; the one-off clicks the state holds (Idle until clicked) as the events the screen's
 * effects run, and the consumed calls that put them back; add, which turns the layout's events into the
 * view model's; the dialog text of a message; the messages' state.
 */
package app.chat.ui8

import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.lifecycle.viewModelScope
import app.messages.threadinfo.ChannelInfoViewModel
import app.messages.threadinfo.ChannelNameEdited
import app.messages.threadinfo.EditChannelName
import app.messages.threadinfo.EditChannelNameCollect
import app.messages.threadinfo.MembersAdded
import app.messages.threadinfo.SendSystemMessage
import app.messages.threadinfo.SendSystemMessageConsumed
import app.messages.threadinfo.ThreadInfoEvent
import app.messages.ui.AnimationSpecs
import app.ui.ClickAction
import app.ui.MemberClick
import channelinfo.InfoDialogMessage
import channelinfo.ThreadInfoUiState
import de.palm.composestateevents.StateEvent
import de.palm.composestateevents.StateEventWithContent
import de.palm.composestateevents.consumed
import de.palm.composestateevents.triggered
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.ui.common.state.messages.list.MessageListState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

val ChannelInfoViewModel.uiState: StateFlow<ThreadInfoUiState> get() = state

private fun ClickAction.asEvent(): StateEvent = if (this == ClickAction.Clicked) triggered else consumed

val ThreadInfoUiState.navigateBackEvent: StateEvent get() = goBack.asEvent()

val ThreadInfoUiState.openMediaEvent: StateEvent get() = mediaClick.asEvent()

val ThreadInfoUiState.openFilesEvent: StateEvent get() = fileClick.asEvent()

val ThreadInfoUiState.openPinnedMessagesEvent: StateEvent get() = pinnedMessageClick.asEvent()

/** The thread's cid, to add people to. */
val ThreadInfoUiState.addMembersEvent: StateEventWithContent<String>
    get() = if (addMembersClick == ClickAction.Clicked) triggered(channel.cid) else consumed()

/** The thread's cid, to continue to. */
val ThreadInfoUiState.navigateToThreadEvent: StateEventWithContent<String>
    get() = if (shouldNavigateToThread) triggered(channel.cid) else consumed()

/** The tapped member's id. */
val ThreadInfoUiState.contactInfoEvent: StateEventWithContent<String>
    get() = (contactItemClick as? MemberClick)?.let { triggered(it.memberId) } ?: consumed()

/** A system message waiting to be shown. */
val ThreadInfoUiState.showMessageEvent: StateEventWithContent<String>
    get() = if (systemMessage.isNotEmpty()) triggered(systemMessage) else consumed()

// The built view model keeps no result or status to show: its dialog stays NoDialog.
val ThreadInfoUiState.showResultEvent: StateEventWithContent<String> get() = consumed()

val ThreadInfoUiState.showStatusEvent: StateEventWithContent<String> get() = consumed()

private fun ChannelInfoViewModel.update(reducer: ThreadInfoUiState.() -> ThreadInfoUiState) = emit(state.value.reducer())

fun ChannelInfoViewModel.onNavigateBackConsumed() = update { copy(goBack = ClickAction.Idle) }

fun ChannelInfoViewModel.onOpenMediaConsumed() = update { copy(mediaClick = ClickAction.Idle) }

fun ChannelInfoViewModel.onOpenFilesConsumed() = update { copy(fileClick = ClickAction.Idle) }

fun ChannelInfoViewModel.onOpenPinnedMessagesConsumed() = update { copy(pinnedMessageClick = ClickAction.Idle) }

fun ChannelInfoViewModel.onAddMembersConsumed() = update { copy(addMembersClick = ClickAction.Idle) }

fun ChannelInfoViewModel.onContactInfoConsumed() = update { copy(contactItemClick = ClickAction.Idle) }

fun ChannelInfoViewModel.onNavigateToThreadConsumed() = onEvent(ThreadInfoEvent.OnContinueToThreadConsumed)

fun ChannelInfoViewModel.onShowMessageConsumed() = onEvent(SendSystemMessageConsumed)

fun ChannelInfoViewModel.onShowResultConsumed() = Unit

fun ChannelInfoViewModel.onShowStatusConsumed() = Unit

/** A message or status shows as it is. */
@Suppress("UNUSED_PARAMETER")
fun ChannelInfoViewModel.dialogMessageFor(context: Context, uiState: ThreadInfoUiState, content: String): InfoDialogMessage =
    InfoDialogMessage.Text(content)

/** A result shows set in the chat line. */
fun ChannelInfoViewModel.dialogMessageFor(content: String): InfoDialogMessage = InfoDialogMessage.Formatted(content)

/**
 * The layout's events: the picked contacts join the thread once it is loaded, a click is held in the state until the
 * screen has acted on it, a rename reaches the chat service with a system message to the members.
 */
fun ChannelInfoViewModel.add(event: ChannelInfoViewModel.Event) {
    when (event) {
        is ChannelInfoViewModel.Event.Initialize -> {
            val ids = event.contacts.mapNotNull { it.contact?.userId }
            if (ids.isNotEmpty()) viewModelScope.launch {
                state.first { it.channel.cid.isNotEmpty() }
                onEvent(MembersAdded(ids))
            }
        }
        ChannelInfoViewModel.Event.NavigateBack -> update { copy(goBack = ClickAction.Clicked) }
        ChannelInfoViewModel.Event.OpenMedia -> update { copy(mediaClick = ClickAction.Clicked) }
        ChannelInfoViewModel.Event.OpenFiles -> update { copy(fileClick = ClickAction.Clicked) }
        ChannelInfoViewModel.Event.OpenPinnedMessages -> update { copy(pinnedMessageClick = ClickAction.Clicked) }
        ChannelInfoViewModel.Event.AddMembers -> update { copy(addMembersClick = ClickAction.Clicked) }
        is ChannelInfoViewModel.Event.ContactInfo -> update { copy(contactItemClick = MemberClick(event.memberId)) }
        ChannelInfoViewModel.Event.EditName -> onEvent(EditChannelName(state.value.channel.name))
        is ChannelInfoViewModel.Event.Rename -> {
            onEvent(EditChannelNameCollect(event.name))
            onEvent(SendSystemMessage(event.systemMessage))
            onEvent(ChannelNameEdited)
        }
    }
}

/** The channel's messages as the list shows them. */
val MessageListViewModel.messagesState: StateFlow<MessageListState> get() = state

/** The thread info rows' text colours: AnimationSpecs' primary colour, and a lighter one under it (its packed colours). */
object ThreadInfoTextColors {
    val primaryText = Color(AnimationSpecs.primaryColor.toULong())
    val secondaryText = Color(AnimationSpecs.disabledColor.toULong())
}

/** A check on a function, with what it checks for. */
interface JvmArray2 {
    val description: String

    fun isApplicable(functionDescriptor: kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor): Boolean
}

/** Material3's icon button, clipped to [shape] (this version's IconButton takes no shape). */
@Composable
internal fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape,
    colors: IconButtonColors,
    content: @Composable () -> Unit,
) {
    androidx.compose.material3.IconButton(onClick = onClick, modifier = modifier.clip(shape), colors = colors, content = content)
}
