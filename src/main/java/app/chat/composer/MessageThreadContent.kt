/*
 * Renders one message by passing the stored display flags, message state, current user and click
 * handlers to ChatComposeUtils.MessageContent, with no cell spacing and screen spacing turned off.
 * Only the avatar handler is wrapped before it is passed on.
 */
package app.chat.composer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.globalmessages.ui.DefaultPollAction
import io.getstream.chat.android.models.User

class MessageThreadContent(
    private val showReactions: Boolean,
    private val showTimestamps: Boolean,
    private val state: MessageItemState,
    private val user: User,
    private val onMessageClick: (Any) -> Unit,
    private val onMessageLongClick: (Any) -> Unit,
    private val onAvatarClick: (Any) -> Unit,
    private val onRetry: (Any) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: ButtonScope, item: MessageItemState
    ) {
        // Kept across recompositions, so the poll action is created once for this call site.
        val rememberedPollAction = remember { DefaultPollAction(1) }

        // Rebuilt only when onAvatarClick or state changes; it wraps both in a DispatchLambda with
        // mode 9.
        val avatarClick = remember(onAvatarClick, state) {
            DispatchLambda(
                9, onAvatarClick, state
            )
        }

        ChatComposeUtils.MessageContent(
            showReactions = showReactions,
            showTimestamps = showTimestamps,
            state = state,
            currentUser = user,
            cellSpacing = null,
            screenSpacing = false,
            onMessageClick = onMessageClick,
            onMessageLongClick = onMessageLongClick,
            pollAction = rememberedPollAction,
            onAvatarClick = avatarClick,
            onRetry = onRetry,
        )
    }
}
