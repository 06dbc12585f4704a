/*
 * A (Composer, Int) function that reruns MessagingHelpers.renderWithLocal with the colour, style,
 * content and flags it was built with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package materialtext

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.TextStyle
import messaging.support.MessagingHelpers

/** Recomposes content with a content colour and merged text style (MessagingHelpers.renderWithLocal). */
class ProvideStyleRestarter(
    private val color: Long,
    private val textStyle: TextStyle,
    private val content: Function2<Any?, Any?, Any?>,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Before each rerun, bit 0 of the stored changed flags is set and the flags go through
        // updateChangedFlags.
        MessagingHelpers.renderWithLocal(color, textStyle, content, composer, updateChangedFlags(changed or 1))
    }
}
