/*
 * The restart of com/bumptech/glide/ChatUiHelpers.kt's LabeledButton: draws it again with the captured arguments, as
 * case 1 of the first commit's app/account/DispatchingLambda.java does (that file is left out: its other cases restart
 * composables of left-out files).
 */
package buttoncontent

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.bumptech.glide.ChatUiHelpers
import runtime.updateChangedFlags

class LabeledButtonRestart(
    private val changed: Int,
    private val onClick: () -> Unit,
    private val label: String,
    private val modifier: Modifier?,
    private val isDisabled: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ChatUiHelpers.LabeledButton(label, onClick, modifier, isDisabled, composer, updateChangedFlags(changed or 1))
}
