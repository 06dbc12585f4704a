/*
 * The pinned messages of a channel as app/notes/ChatComposables.kt's PinnedMessagesScreen lists them: the events its
 * list sends (PinnedMessagesEvent), the list with its loading, empty and error views (PinnedMessageList), and the
 * text inside a card (PinnedMessageContent, and the shorter CompactPinnedMessageContent of an own message).
 */
package app.pinned

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.R
import app.notes.EmptyPinnedMessages
import app.notes.EmptyStateMessage
import app.notes.LoadingPlaceholder
import app.notes.PinnedMessageCard
import app.notes.PinnedMessageItem
import app.typography.TextStyles
import app.ui.components.NavigationBackButton
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import pinnedmessages.PinnedMessagesState

/** What the pinned-message list asks of its view model. */
sealed interface PinnedMessagesEvent {
    /** (Re)load channel [channelId]'s pinned messages. */
    data class Load(val channelId: String) : PinnedMessagesEvent

    /** [message] was tapped: open it in its thread. */
    data class MessageClick(val message: Message) : PinnedMessagesEvent

    /** The error view's retry. */
    object Retry : PinnedMessagesEvent

    /** The back arrow. */
    object Back : PinnedMessagesEvent
}

/**
 * The back arrow over the channel's pinned messages, newest pin first: the user's own on the right
 * (PinnedMessageItem), the others' on the left under their sender's avatar and name (PinnedMessageCard).
 */
@Composable
fun PinnedMessageList(
    modifier: Modifier,
    onEvent: (PinnedMessagesEvent) -> Unit,
    state: PinnedMessagesState,
    onAvatarClick: (Message) -> Unit,
) {
    val user = state.currentUser
    val messages = state.pinnedMessagesList.orEmpty().filterIsInstance<Message>()
    val onClick = { message: Message -> onEvent(PinnedMessagesEvent.MessageClick(message)) }
    Column(modifier.fillMaxSize()) {
        NavigationBackButton(onNavigateBack = { onEvent(PinnedMessagesEvent.Back) })
        when {
            state.pinnedMessageListLoading && messages.isEmpty() -> repeat(3) { LoadingPlaceholder() }
            state.pinnedMessageListError -> Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                EmptyStateMessage()
                TextButton(onClick = { onEvent(PinnedMessagesEvent.Retry) }) { Text(stringResource(R.string.error_please_try_again)) }
            }
            messages.isEmpty() -> EmptyPinnedMessages()
            else -> LazyColumn(Modifier.weight(1f), contentPadding = PaddingValues(16.dp)) {
                items(messages, key = { it.id }) { message ->
                    val isMine = message.user.id == user.id
                    if (isMine) {
                        PinnedMessageItem(user, isMine, message, onClick)
                    } else {
                        PinnedMessageCard(user, isMine, true, message, onClick, onAvatarClick)
                    }
                }
            }
        }
    }
}

/** The dark text of a pinned message (the cards give their content their own fill colour). */
private val MessageText = Color(0xFF1F2937)

/** A pinned message's text in its card. */
@Composable
fun PinnedMessageContent(message: Message, user: User, isOwn: Boolean, isMine: Boolean) {
    Text(text = message.text, modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp), color = MessageText, style = TextStyles.Body)
}

/** An own pinned message's text, cut to three lines. */
@Composable
fun CompactPinnedMessageContent(message: Message, user: User, isOwn: Boolean, isMine: Boolean) {
    Text(
        text = message.text,
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        color = MessageText,
        maxLines = 3,
        overflow = TextOverflow.Ellipsis,
        style = TextStyles.Body,
    )
}
