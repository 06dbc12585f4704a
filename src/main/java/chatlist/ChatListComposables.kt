package chatlist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The fixed slots of the channel list (ChatListContent).
 */
internal object ChatListComposables {
    /**
     * The leading item before the channels: one pixel high and full width, so the list stays
     * anchored at its top when channels arrive above the first visible one.
     */
    val leadingItem: @Composable LazyItemScope.() -> Unit = {
        Box(modifier = Modifier.height(1.dp).fillMaxWidth())
    }
}
