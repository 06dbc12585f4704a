package app.reactions

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Reaction

/** A reaction picked for [message]. */
data class ReactionEvent(val message: Message, val reaction: Reaction)
