/*
 * Runs the popup layout's position provider as a no-argument callback and hands the computed
 * offset back through a shared long reference.
 */
package app.ui.popup

import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.PopupLayout
import kotlin.jvm.internal.Ref

internal class PopupPositionAction(
    private val resultRef: Ref.LongRef,
    private val layout: PopupLayout,
    private val parentBounds: IntRect,
    private val windowSize: IntSize,
    private val popupContentSize: IntSize,
) : Function0<Unit> {
    override fun invoke() {
        // The offset goes out as its packed Long, since a LongRef holds one primitive value.
        resultRef.element =
            layout.positionProvider.calculatePosition(
                parentBounds,
                windowSize,
                layout.parentLayoutDirection,
                popupContentSize,
            ).packedValue
    }
}
