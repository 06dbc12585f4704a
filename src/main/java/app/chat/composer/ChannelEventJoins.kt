package app.chat.composer

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import kotlinx.coroutines.flow.StateFlow

/** The thread-viewed tracking request (ChannelEventLambda kind 0) under the name it sends it by. */
internal typealias ShowAutoHideMessage = OnTrackMessageThreadViewed

/** The members of the thread's channel (ChannelEventLambda kind 0) under the name it sends them by. */
typealias MembersLoadedEvent = OnGetNotificationSchedules

/** The thread-viewed analytics event of thread [connectId] with [participantCount] members. */
internal fun MessageThreadViewedEvent(connectId: String?, participantCount: Int) =
    app.thread.events.MessageThreadViewedEvent(connectId.orEmpty(), participantCount)

/** The thread-opened event of thread [connectId] with [participantCount] members. */
fun ThreadOpenedEvent(connectId: String?, participantCount: Int) = OnMessageThreadOpened(connectId.orEmpty(), participantCount)

/** The signed-in user, as the list view model sees them. */
val MessageListViewModel.k: StateFlow<User?> get() = ChatClient.instance().clientState.user

/** A new message with [text] and [attachments] from the composer, not yet sent. */
fun MessageComposerViewModel.e(text: String, attachments: List<Attachment>): Message = buildNewMessage(text, attachments)
