@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// The restart lambda of app.forms2.FormsKt.FormList under its shrunk name (pf.g_2, kind 2): composes the list again
// with the arguments it was last given.
package pf

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.forms2.FormsViewModel
import com.branelor.forms.ui.models.FormItemUI

class g_2(
    private val onFormClick: (FormItemUI) -> Unit,
    private val modifier: r0.p_2?,
    private val viewModel: FormsViewModel,
    private val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        app.forms2.FormList(onFormClick, modifier, viewModel, composer, updateChangedFlags(changed or 1))
    }
}
