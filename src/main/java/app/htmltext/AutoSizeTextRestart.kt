/*
 * The restart block of ComposeTextUtils.AutoSizeText: on recomposition it composes the text again with the values
 * it was given (the changed flags marked as coming from a restart).
 */
package app.htmltext

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.chat.organization.ComposeTextUtils

class AutoSizeTextRestart(
    private val text: String,
    private val fontSizeRange: ConnectivityChanged,
    private val modifier: Modifier?,
    private val color: Long,
    private val fontSize: Long,
    private val textAlign: m1.k_2?,
    private val letterSpacing: Long,
    private val overflow: Int,
    private val softWrap: Boolean,
    private val maxLines: Int,
    private val style: a1.Y_2?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        ComposeTextUtils.AutoSizeText(
            text, fontSizeRange, modifier, color, fontSize, textAlign, letterSpacing, overflow, softWrap, maxLines,
            style, composer, e0.w_2.G(changed or 1),
        )
    }
}
