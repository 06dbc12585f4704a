/*
 * Handles one-off thread events and clears the pending event first. A LoadThreadEvent unflags the
 * matching message in the adapter, or shows a message-not-found snackbar when there is no match. UnknownEvent shows a
 * generic error snackbar, and all other events are ignored.
 */
package app.chat.thread

import app.chat.databinding.ThreadBinding
import app.ui.snackbar.showSnackbarDefaults
import com.branelor.chat.R
import com.branelor.chat.ui.MessagesThreadFragment
import com.branelor.chat.ui.models.FlagDetailsUI

class MessageEventHandlerLambda(
    private val fragment: MessagesThreadFragment,
    private val binding: ThreadBinding
) {

    suspend operator fun invoke(event: ThreadEvent) {
        // The clear is emitted before any branch runs, even for events that are then ignored.
        fragment.viewModel.emitClearEvent()
        when (event) {
            is LoadThreadEvent -> {
                var found = false
                fragment.messagesThreadAdapter.apply {
                    // indexOfFirst returns -1 when no item has the id, and takeIf turns that into
                    // null so the update is skipped. For example, a match at index 3 gives
                    // position 3.
                    val position = currentList.indexOfFirst { it?.id == event.messageId }.takeIf { it >= 0 }
                    if (position != null) {
                        val message = getItem(position)
                        // The id is checked again on the item fetched by position before that slot
                        // is replaced with an unflagged copy with empty flag details.
                        if (message != null && message.id == event.messageId) {
                            found = true
                            replaceItem(
                                position,
                                message.copy(
                                    isFlagged = false,
                                    flagDetails = FlagDetailsUI()
                                )
                            )
                        }
                    }
                }
                if (!found) {
                    binding.root.showSnackbarDefaults(
                        fragment.getString(R.string.message_not_found_in_this_thread),
                        false
                    )
                }
            }

            UnknownEvent -> {
                binding.root.showSnackbarDefaults(
                    fragment.getString(R.string.something_went_wrong_note_delete_message),
                    true
                )
            }

            else -> {}
        }
    }
}
