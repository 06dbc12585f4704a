/*
 * What the message details screen shows: the participants who have read the message (oldItems)
 * and those who have not yet (newItems), each list sorted by name. pendingUpdate names a listed
 * row to redraw with a payload.
 */
package threaddetails

data class MessageDetailsUiState(
    val isLoading: Boolean = false,
    val oldItems: List<MessageReader> = emptyList(),
    val newItems: List<MessageReader> = emptyList(),
    val pendingUpdate: MessageDetailsUpdate? = null,
)

/** A row's key, stable across reloads: the participant's user id. */
@JvmInline
value class ReaderId(val value: String)

/** One participant of the thread; readAt is when they last read it (epoch millis, 0 when never). */
data class MessageReader(
    val stableId: ReaderId,
    val name: String,
    val role: String,
    val readAt: Long,
)

/** A change to redraw in one row: [messageId] is the row's key, [reactions] the payload. */
data class MessageDetailsUpdate(val messageId: String, val reactions: Any)

/** The details screen's two toggles, as ToggleFirstFlag and ToggleSecondFlag flip them. */
class ThreadDetailsSettings(
    val firstFlag: kotlinx.coroutines.flow.StateFlow<Boolean>,
    val secondFlag: kotlinx.coroutines.flow.StateFlow<Boolean>,
)
