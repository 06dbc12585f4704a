package app.messages

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Reaction

/** A message whose reactions were tapped, with the reactions to list. */
data class ReactionSelection(val message: Message, val reactions: List<Reaction>)
