/* The restart of com/bumptech/glide/ChatUiHelpers.kt's RequestAccessSection: draws it again with the captured arguments. */
package access

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.bumptech.glide.ChatUiHelpers

class RequestAccessRestart(
    private val modifier: Modifier?,
    private val onRequestAccessClick: () -> Unit,
    private val icon: Int,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ChatUiHelpers.RequestAccessSection(icon, onRequestAccessClick, composer, modifier)
}
