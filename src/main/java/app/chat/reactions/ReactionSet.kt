/*
 * Maps the five reaction type keys to a pair of resource ids, with the table chosen once at
 * construction from the kind argument. resolveIcons turns an entry into a ReactionPair during
 * composition. isSupported lets callers check a key first, because resolveIcons throws on unknown
 * keys.
 */
package app.chat.reactions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.chat.organization.ReactionIconRes
import app.chat.organization.ReactionPair
import com.google.crypto.tink.shaded.protobuf.n0_2

class ReactionSet(kind: Int) {
    /**
     * Only kind 1 picks the drawable table. Every other value, including 0 or a negative number,
     * falls through to the string resource table.
     */
    private val reactions: Map<String, ReactionIconRes> = when (kind) {
        1 -> {
            mapOf(
                "like" to ReactionIconRes(
                    R.drawable.ic_reaction_highlighted_like,
                    R.drawable.ic_reaction_like
                ),
                "love" to ReactionIconRes(
                    R.drawable.ic_reaction_highlighted_love,
                    R.drawable.ic_reaction_love
                ),
                "haha" to ReactionIconRes(
                    R.drawable.ic_reaction_highlighted_laugh,
                    R.drawable.ic_reaction_laugh
                ),
                "wow" to ReactionIconRes(
                    R.drawable.ic_reaction_highlighted_wow,
                    R.drawable.ic_reaction_wow
                ),
                "sad" to ReactionIconRes(
                    R.drawable.ic_reaction_highlighted_sad,
                    R.drawable.ic_reaction_sad
                )
            )
        }
        else -> {
            // Both slots hold the same id here, so the two halves of the resulting ReactionPair
            // come from one resource.
            mapOf(
                "haha" to ReactionIconRes(R.string.laugh_type, R.string.laugh_type),
                "like" to ReactionIconRes(R.string.thumbs_up_type, R.string.thumbs_up_type),
                "love" to ReactionIconRes(R.string.heart_type, R.string.heart_type),
                "sad" to ReactionIconRes(R.string.sad_type, R.string.sad_type),
                "wow" to ReactionIconRes(R.string.wow_type, R.string.wow_type)
            )
        }
    }

    @Composable
    fun resolveIcons(type: String): ReactionPair {
        // A key outside the five, such as "angry", makes requireNotNull throw
        // IllegalArgumentException.
        val entry = requireNotNull(reactions[type])
        return ReactionPair(
            n0_2.D(entry.iconRes, currentComposer, 0),
            n0_2.D(entry.selectedIconRes, currentComposer, 0)
        )
    }

    fun isSupported(type: String): Boolean = reactions.containsKey(type)
}
