/*
 * The messages tab (J05, P08a): a bar with the tab's title, the new-message button (contacts) and
 * the settings button, over the message thread list. The list is MessageThreadListFragment, shown
 * as a child of the main destination; it opens a thread and the hidden and archived threads through
 * its own navigator (ThreadNavigator), with the same deep links as the navigate callbacks here.
 * The callbacks for a thread, a channel message and the hidden threads stay on this screen's
 * signature for the routes that open them from outside the list.
 */
package messages

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Create
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.branelor.app.R
import com.branelor.global.messages.ui.messagethreadlist.MessageThreadListFragment
import compose.ChildFragment

@Suppress("UNUSED_PARAMETER")
@Composable
fun GlobalMessagesScreen(
    navigateToChannelMessage: (channelId: String, messageId: String, parentMessageId: String?) -> Unit,
    navigateToGlobalMessagesThread: (channelId: String) -> Unit,
    navigateToContacts: () -> Unit,
    navigateToSettings: () -> Unit,
    navigateToHiddenThreads: (orgId: String) -> Unit,
    listState: LazyListState,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.tab_messages)) },
                actions = {
                    IconButton(onClick = navigateToContacts) { Icon(Icons.Filled.Create, contentDescription = null) }
                    IconButton(onClick = navigateToSettings) { Icon(Icons.Filled.Settings, contentDescription = null) }
                },
            )
        },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            ChildFragment("message_thread_list", Modifier.fillMaxSize()) { MessageThreadListFragment() }
        }
    }
}
