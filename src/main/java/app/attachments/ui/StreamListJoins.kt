/*
 * Names app/attachments/ui/StreamListContent.kt uses for the class stream's list: its header is the screen's state
 * (FeedViewModel's FeedState, whose flags StreamItemsRenderer.kt reads), and the row a loaded list with no items shows.
 */
package app.attachments.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

internal typealias MemberAddedEvent = FeedState

/**
 * The one row of an empty stream: "Nothing here yet". [header2] and [scrollToTop] are the list's header content and
 * its has-items state, which an empty list does not use.
 */
@Composable
internal fun EmptyContent2(header2: (Any?) -> Unit, header: FeedState, scrollToTop: State<Boolean>) {
    Text(
        stringResource(com.branelor.app.R.string.empty_state_title),
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 24.dp),
        style = MaterialTheme.typography.bodyMedium,
    )
}
