package app.chat.reactions

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * The reactions a message thread offers with their icons; [kind] 0 draws a picked reaction with its
 * highlighted icon, any other kind with the plain one.
 */
class ReactionIcons(private val kind: Int) {
    private val icons: Map<String, Pair<Int, Int>> = mapOf(
        "like" to (R.drawable.ic_reaction_like to R.drawable.ic_reaction_highlighted_like),
        "love" to (R.drawable.ic_reaction_love to R.drawable.ic_reaction_highlighted_love),
        "haha" to (R.drawable.ic_reaction_laugh to R.drawable.ic_reaction_highlighted_laugh),
        "wow" to (R.drawable.ic_reaction_wow to R.drawable.ic_reaction_highlighted_wow),
        "sad" to (R.drawable.ic_reaction_sad to R.drawable.ic_reaction_highlighted_sad),
    )

    /** The reactions offered, in the order they show. */
    val types: Set<String> get() = icons.keys

    fun isSupported(type: String): Boolean = icons.containsKey(type)

    /** The icon of reaction [type], highlighted when [selected]; an unsupported type throws. */
    @Composable
    fun icon(type: String, selected: Boolean): Painter {
        val (plain, highlighted) = requireNotNull(icons[type])
        return painterResource(if (selected && kind == 0) highlighted else plain)
    }
}
