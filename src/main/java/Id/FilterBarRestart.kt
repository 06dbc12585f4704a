@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// The restart lambda of app.forms2.FormsKt.FilterBar under its shrunk name (Id.P0_2): composes the chip again with the
// arguments it was last given.
package Id

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class P0_2(
    private val filter: app.answers.FormStatus,
    private val onClick: () -> Unit,
    private val selected: Boolean,
    private val modifier: r0.p_2?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        app.forms2.FilterBar(filter, onClick, selected, modifier, composer, updateChangedFlags(changed or 1))
    }
}
