/* The restart of com/bumptech/glide/ChatUiHelpers.kt's MessageEditedInfo: draws it again with the captured arguments. */
package messages

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.bumptech.glide.ChatUiHelpers
import io.getstream.chat.android.models.Message
import runtime.updateChangedFlags

class MessageEditedRestart(
    private val message: Message,
    private val modifier: Modifier?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The force argument is not read. Bit 0 is ORed into the captured changed flags before
     * updateChangedFlags, so the restarted MessageEditedInfo runs its body again.
     */
    override fun invoke(composer: Composer, force: Int) =
        ChatUiHelpers.MessageEditedInfo(message, modifier, composer, updateChangedFlags(changed or 1))
}
