/*
 * Compose helpers that the shrinker gathered under this borrowed name (nothing of kotlin-reflect's):
 * offsets from two coordinates, a scale modifier, and the option row of the pick lists.
 */
package kotlin.reflect.jvm.internal.impl.resolve.scopes

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import app.options.ui.OptionRow

object q_2 {

    /** Offset(x, y). */
    @JvmStatic
    fun b(x: Float, y: Float): Offset = Offset(x, y)

    /** IntOffset(x, y). */
    @JvmStatic
    fun b(x: Int, y: Int): IntOffset = IntOffset(x, y)

    /** [modifier] scaled by [scaleX] and [scaleY]. */
    @JvmStatic
    fun g(modifier: Modifier, scaleX: Float, scaleY: Float): Modifier = modifier.scale(scaleX, scaleY)

    /** A row of a pick list: [label] and a radio button showing [selected]; a tap calls [onClick]. */
    @JvmStatic
    fun c(changed: Int, onClick: Function0<*>, composer: Composer, label: String, modifier: Modifier?, selected: Boolean) =
        OptionRow(changed, { onClick() }, composer, label, modifier, selected)
}
