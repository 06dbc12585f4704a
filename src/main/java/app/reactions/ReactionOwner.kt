package app.reactions

import io.getstream.chat.android.models.Reaction

/** Something that shows reactions: a message row or its reactions bar. */
interface ReactionOwner {
    val reactions: List<Reaction>
}
