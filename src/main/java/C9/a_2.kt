@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Restart lambda of the main tab bar (util.TopScaffold, kind 12), under its shrunk name (C9.a_2).
package C9

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class a_2(
    private val state: J6.t_2,
    private val onTabClick: bt.l_2<Any?, Any?>,
    private val modifier: r0.p_2?,
    private val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        util.TopScaffold(state, onTabClick, modifier, composer, updateChangedFlags(changed or 1))
    }
}
