// Restart lambda of ChatComposeUtils.MessageContent under its shrunk name (Y9.e_2).
package Y9

import androidx.compose.runtime.Composer
import app.chat.conscrypt.ChatComposeUtils
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState

/**
 * Builds the lambda that reruns MessageContent alone with every captured argument and the composer
 * it is given. The Int it receives is ignored. The captured changed value, with bit 1 set, goes
 * through e0.w_2.G, and defaults passes on unchanged.
 */
fun e_2(
    leading: Boolean, trailing: Boolean, messageItem: MessageItemState, user: User?, modifier: r0.p_2?, condensed: Boolean,
    onLongClick: ((Any?) -> Unit)?, onActionClick: ((Any?) -> Unit)?, onItemGesture: ((Any?, Any?) -> Unit)?,
    onReferenceClick: ((Any?) -> Unit)?, onPreviewResult: ((Any?) -> Unit)?, changed: Int, defaults: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    ChatComposeUtils.MessageContent(
        leading, trailing, messageItem, user, modifier, condensed, onLongClick, onActionClick, onItemGesture, onReferenceClick,
        onPreviewResult, composer, e0.w_2.G(changed or 1), defaults,
    )
}
