/*
 * The view-model members app/notes/ChatComposables.kt calls, joined to the view models that hold them under other
 * names: the pinned-message screen's (pinnedmessages.PinnedMessagesViewModel: goBack, pinnedMessageClick, onEvent)
 * and the class-selection screen's (the classrooms tab's app.classdetail.ChatState).
 */
package app.notes

import app.classdetail.ChatState
import app.classdetail.ClassSelectedEvent
import app.classdetail.ClassroomsState
import app.classdetail.ScreenShownEvent
import app.classdetail.onClassSelectionHandled
import app.classes.ClassSelectionEvent
import app.pinned.PinnedMessagesEvent
import de.palm.composestateevents.StateEvent
import de.palm.composestateevents.StateEventWithContent
import de.palm.composestateevents.StateEventWithContentTriggered
import de.palm.composestateevents.consumed
import de.palm.composestateevents.triggered
import io.getstream.chat.android.models.Message
import pinnedmessages.OnBackClick
import pinnedmessages.OnInitializeEvent
import pinnedmessages.OnNavigationHandled
import pinnedmessages.OnPinnedMessageClick
import pinnedmessages.OnRetryClick
import pinnedmessages.PinnedMessagesState
import pinnedmessages.PinnedMessagesViewModel
import java.util.WeakHashMap

val PinnedMessagesState.navigateBackEvent: StateEvent
    get() = goBack

/** One open event per click the view model holds, so the screen acts on a click once. */
private val openMessageEvents = WeakHashMap<Any, StateEventWithContent<Message?>>()

private val noOpenMessage: StateEventWithContent<Message?> = consumed()

/** The tapped pinned message (the view model holds its id and the channel's cid). */
val PinnedMessagesState.openMessageEvent: StateEventWithContent<Message?>
    get() {
        val click = pinnedMessageClick as? StateEventWithContentTriggered<*> ?: return noOpenMessage
        val messageId = (click.content as? Pair<*, *>)?.first
        return synchronized(openMessageEvents) {
            openMessageEvents.getOrPut(click) {
                triggered(pinnedMessagesList.orEmpty().filterIsInstance<Message>().firstOrNull { it.id == messageId })
            }
        }
    }

fun PinnedMessagesViewModel.consumeNavigateBack() = onEvent(OnNavigationHandled)

fun PinnedMessagesViewModel.consumeOpenMessage() = onEvent(OnNavigationHandled)

fun PinnedMessagesViewModel.add(event: PinnedMessagesEvent) = when (event) {
    is PinnedMessagesEvent.Load -> onEvent(OnInitializeEvent)
    is PinnedMessagesEvent.MessageClick -> onEvent(OnPinnedMessageClick(event.message.id))
    PinnedMessagesEvent.Retry -> onEvent(OnRetryClick)
    PinnedMessagesEvent.Back -> onEvent(OnBackClick)
}

val ClassroomsState.selectClassEvent: StateEventWithContent<Any?>
    get() = classSelected

fun ChatState.add(event: ClassSelectionEvent) = when (event) {
    ClassSelectionEvent.Load -> sendEvent(ScreenShownEvent)
    ClassSelectionEvent.SelectClassHandled -> onClassSelectionHandled()
    is ClassSelectionEvent.SelectClass -> sendEvent(ClassSelectedEvent(event.classId, event.roomId, event.wardId))
}
