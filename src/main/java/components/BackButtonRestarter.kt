/*
 * Re-runs the back button's rendering when Compose restarts its scope, reusing the painter,
 * callback and modifier it first got.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import messaging.support.MessagingHelpers
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/** Recomposes the back button (MessagingHelpers.renderBackButton, kind 3). */
class BackButtonRestarter(
    private val painter: Painter,
    private val onBackPressed: Function0<Any?>,
    private val modifier: Modifier,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Bit 1 is set on the saved flags and passed through `updateChangedFlags` to force the
        // rerun.
        MessagingHelpers.renderBackButton(painter, onBackPressed, modifier, composer, updateChangedFlags(changed or 1))
    }
}
