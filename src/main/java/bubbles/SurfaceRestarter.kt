/*
 * Holds a bubble surface's arguments so Compose can draw it again: each invoke passes them
 * unchanged to MessagingHelpers.renderSurface in the composer it is given.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bubbles

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import lambdas.LambdaBlock
import messaging.support.MessagingHelpers

/** Recomposes a bubble surface (MessagingHelpers.renderSurface). */
class SurfaceRestarter(
    private val color: Long,
    private val shape: Shape,
    private val modifier: Modifier,
    private val border: BorderStroke?,
    private val contentPadding: PaddingValues,
    private val content: LambdaBlock,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Setting the low bit with changed or 1 marks the call as forced, and updateChangedFlags
        // adjusts the flags for the restart; the force argument that invoke receives is not read.
        MessagingHelpers.renderSurface(color, shape, modifier, border, contentPadding, content, composer, updateChangedFlags(changed or 1))
    }
}
