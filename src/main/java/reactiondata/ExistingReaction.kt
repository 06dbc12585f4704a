/*
 * A reaction already on a message, as the reactions row shows it: its type (the emoji's name), how many gave it,
 * and the message it is on.
 */
package reactiondata

import io.getstream.chat.android.models.Message

data class ExistingReaction(
    val type: String,
    val count: Int,
    val message: Message,
)
