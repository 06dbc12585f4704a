package app.chat.reactions

import io.getstream.chat.android.models.Message

/**
 * A reaction type picked on a message, as handed on when a user taps a reaction already shown
 * under it.
 */
data class ReactionSelection(
    val message: Message,
    val reactionType: String,
)
