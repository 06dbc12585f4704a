/*
 * A composable content lambda that draws one message item with overridden enabled and visible
 * flags. When the change bits masked with 129 equal 128 and the composer is skipping, it skips to
 * the group end.
 */
package app.chat.composer

import android.support.v4.media.session.renderMessageItem
import androidx.compose.runtime.Composer
import app.layout.ContentScope
import app.messages.MessageItemState

class StateBoundContent(
    val state: MessageItemState,
    val isEnabled: Boolean,
    val isVisible: Boolean,
    val isCompact: Boolean,
    val onAction: (Any?) -> Unit
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val _this_GenericMessageSection = p1 as ContentScope
        val it = p2 as MessageItemState
        val cmp = p3 as Composer; val _bits = (p4 as Number).toInt()
        if (_bits and 129 == 128 && cmp.skipping) {
            cmp.skipToGroupEnd().also { return Unit }
        }
        // Renders from the captured state, not from p2, copied with this instance's isEnabled and
        // isVisible.
        val messageItemState = state.copy(isEnabled = isEnabled, isVisible = isVisible)
        messageItemState.renderMessageItem(
            isCompact = isCompact, onAction = onAction,
            composer = cmp, changed = 8
        )
        return Unit
    }
}
