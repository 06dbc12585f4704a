/*
 * Holds two fixed lazy-list item blocks, one drawing the generic empty-state message and one the
 * empty pinned-messages view, so callers reuse the same lambda instances.
 */
package pinnedmessages

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import components.EmptyPinnedMessages
import components.EmptyStateMessage

internal object PinnedMessagesItemLambda {
    val EMPTY_STATE: @Composable LazyItemScope.() -> Unit = {
        EmptyStateMessage()
    }

    val EMPTY_PINNED: @Composable LazyItemScope.() -> Unit = {
        EmptyPinnedMessages()
    }
}
