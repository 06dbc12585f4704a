@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import messaging.support.MessagingHelpers
import painting.ImagePainter
import ui.UiModifier

/** Recomposes the back button (MessagingHelpers.renderBackButton, kind 3). */
class BackButtonRestarter(
    private val painter: ImagePainter,
    private val onBackPressed: Function0<Any?>,
    private val modifier: UiModifier,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        MessagingHelpers.renderBackButton(painter, onBackPressed, modifier, composer, updateChangedFlags(changed or 1))
    }
}
