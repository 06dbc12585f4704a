/*
 * Holds the arguments LanguageSettingsScreen last got and, whenever the composer invokes it, calls
 * that screen again with them and the saved changed flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Restart lambda of util.LanguageSettingsScreen under its shrunk name (Id.u2).
package Id

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class u2(
    private val onMoreLanguagesClick: bt.a_2,
    private val onShowError: bt.l_2<Any?, Any?>,
    private val onCloseScreen: bt.a_2,
    private val viewModel: d7.j0_2?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The saved flags get their lowest bit set before the call, and the composer's force
        // argument goes unused.
        util.LanguageSettingsScreen(onMoreLanguagesClick, onShowError, onCloseScreen, viewModel, composer, updateChangedFlags(changed or 1))
    }
}
