/*
 * Two classes that each hold the arguments of one util composable call and, when invoked with a
 * composer, make that call again with the held values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Restart lambdas of util's composables under their shrunk names (Gp): d_2 ConfirmationDialog (kind 2), e_2 LanguageOptionItem (kind 5).
package Gp

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class d_2(
    private val primaryButtonText: String,
    private val secondaryButtonText: String,
    private val onDismissRequest: bt.a_2,
    private val onPrimaryButtonClick: bt.a_2,
    private val onSecondaryButtonClick: bt.a_2,
    private val title: String?,
    private val description: String?,
    private val colors: app.chat.navigation.O_2?,
    private val changed: Int,
    private val defaults: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Setting bit 0 of changed before updateChangedFlags forces this call to recompose instead
        // of being skipped, and defaults goes through unchanged so omitted parameters keep their
        // default values.
        util.ConfirmationDialog(
            primaryButtonText, secondaryButtonText, onDismissRequest, onPrimaryButtonClick, onSecondaryButtonClick, title,
            description, colors, composer, updateChangedFlags(changed or 1), defaults,
        )
    }
}

class e_2(private val changed: Int, @JvmField val kind: Int, private val option: zp.a_2, private val modifier: Modifier?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Same change-flag handling as the dialog's restart; modifier may be null and is handed on
        // as held.
        util.LanguageOptionItem(option, modifier, composer, updateChangedFlags(changed or 1))
    }
}
