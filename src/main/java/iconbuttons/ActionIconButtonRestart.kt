/* The restart of com/bumptech/glide/ChatUiHelpers.kt's ActionIconButton: draws it again with the captured arguments. */
package iconbuttons

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.bumptech.glide.ChatUiHelpers
import runtime.updateChangedFlags

/**
 * Holds the arguments of one ActionIconButton call, so that as a (Composer, Int) -> Unit it can
 * draw that button again when given only a composer.
 */
class ActionIconButtonRestart(
    private val icon: Int,
    private val contentDescription: Int,
    private val onClick: () -> Unit,
    private val modifier: Modifier?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The force argument is ignored. Bit 0 is set on the captured changed flags before
     * updateChangedFlags, so every redraw gets the same flags; for example, changed 6 becomes 7.
     */
    override fun invoke(composer: Composer, force: Int) =
        ChatUiHelpers.ActionIconButton(icon, contentDescription, onClick, modifier, composer, updateChangedFlags(changed or 1))
}
