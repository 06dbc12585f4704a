/*
 * Calls util.ColumnContainer again with the modifier, content and flags it captured, when Compose
 * restarts that call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Restart lambda of util.ColumnContainer under its shrunk name (T.M_2).
package T

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class M_2(private val modifier: Modifier, private val content: m0.b_2, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Bit 0 is set so the restarted call runs instead of skipping.
        util.ColumnContainer(modifier, content, composer, updateChangedFlags(changed or 1))
    }
}
