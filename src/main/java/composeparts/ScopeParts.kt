/*
 * Compose helpers that the shrinker gathered under kotlin-reflect's name kotlin.reflect.jvm.internal.impl.resolve.scopes.q_2
 * (that name is a typealias of this object: Robolectric loads classes of kotlin.* outside its sandbox, where Compose's
 * classes can't be linked): offsets from two coordinates, a scale modifier, and the option row of the pick lists.
 */
package composeparts

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import app.options.ui.OptionRow

object ScopeParts {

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
