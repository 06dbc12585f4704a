package app.chat.flags

import androidx.compose.runtime.snapshots.SnapshotStateMap
import io.getstream.chat.android.models.Message

/**
 * Flags or unflags a message in the list's flag memory ([flaggedMessages], by message id): the message gets the
 * opposite of [isFlagged], its flag when the callback was built.
 */
class FlagToggleCallback(
    private val flaggedMessages: SnapshotStateMap<String, Boolean>,
    private val isFlagged: Boolean,
    private val kind: Int,
) : (Message) -> Unit {
    override fun invoke(message: Message) {
        check(kind == 1) { "FlagToggleCallback has no body of kind $kind" }
        flaggedMessages[message.id] = !isFlagged
    }
}
