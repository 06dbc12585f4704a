/*
 * Item block for an indexed lazy list that ignores the index and draws a loading placeholder in
 * each slot.
 */
package pinnedmessages

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import components.LoadingPlaceholder

internal val PinnedMessagesItemsContent: @Composable LazyItemScope.(Int) -> Unit = {
    LoadingPlaceholder()
}
