/*
 * Holds the arguments of one util.LoadingIndicatorRow call and, when invoked with a composer,
 * repeats it with them, setting bit 0 of changed through updateChangedFlags and passing defaults
 * unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Restart lambda of util.LoadingIndicatorRow under its shrunk name (Hp.d_2).
package Hp

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class d_2(
    private val modifier: Modifier?,
    private val indicatorSize: Float,
    private val textStyle: a1.Y_2,
    private val textColor: Long,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        util.LoadingIndicatorRow(modifier, indicatorSize, textStyle, textColor, composer, updateChangedFlags(changed or 1), defaults)
    }
}
