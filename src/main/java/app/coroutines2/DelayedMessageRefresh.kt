package app.coroutines2

import app.chat.ui5.MessageItemState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * After a delay of two seconds, clears the focus of the message item with [messageId] in the
 * list state of [controller], and drops the selected message if it is the one with [messageId].
 */
class DelayedMessageRefresh(
    private val controller: ChatThreadViewModel,
    private val messageId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // delay is cancellable, so cancelling within the two seconds leaves the focus and
        // selection unchanged.
        delay(2000L)
        val items = controller.currentListState().messageItems.map { item ->
            if (item is MessageItemState && item.message.id == messageId) {
                // Only the matching MessageItemState changes; every other item is kept as the same
                // instance.
                item.copy(isFocused = false)
            } else {
                item
            }
        }
        controller.updateListState(controller.listState.value.copy(messageItems = items))
        // The selected state and data are cleared together, and only for this message.
        if (controller.selectedMessageState.value?.id == messageId) {
            controller.selectedMessageState.value = null
            controller.selectedMessageData = null
        }
    }
}
