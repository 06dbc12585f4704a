/*
 * The messages tab: a bar with the school's logo (GlobalMessagesViewModel's, drawn by the first commit's
 * slot app.settings.DialogContentLambda kind 2) and the tab's title, the new-message button (contacts) and
 * the first commit's notifications action (app/school/WaveTopAppBarContent.kt, badged by the state's hasBadges; it
 * opens the settings destination, navigateToSettings), over the message thread list. The list is
 * MessageThreadListFragment, shown as a child of the main destination; it opens a thread through its own navigator
 * (app/messages/threadlist/ThreadNavigator.kt).
 * Above the list, a row opens the hidden and archived threads of the current school
 * (navigateToHiddenThreads). The callbacks for a thread and a channel message stay on this
 * screen's signature for the routes that open them from outside the list.
 */
package messages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Create
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.school.GlobalMessagesViewModel
import app.school.WaveTopAppBarContent
import com.branelor.app.R
import app.settings.DialogContentLambda
import com.branelor.global.messages.ui.messagethreadlist.MessageThreadListFragment
import compose.ChildFragment
import currentschool.GetCurrentSchoolUseCase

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
    val context = LocalContext.current
    val screenState by hiltViewModel<GlobalMessagesViewModel>().stateFlow.collectAsState()
    val logoState = remember { mutableStateOf(screenState) }
    logoState.value = screenState
    val schoolId by remember { GetCurrentSchoolUseCase(context).observeCurrentSchoolId() }.collectAsState(null)
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        if (screenState.organizationLogo.isNotEmpty()) {
                            Box(Modifier.padding(end = 8.dp)) { DialogContentLambda(2, logoState)() }
                        }
                        Text(stringResource(R.string.tab_messages))
                    }
                },
                actions = {
                    IconButton(onClick = navigateToContacts) { Icon(Icons.Filled.Create, contentDescription = "New message") }
                    // The first commit's action: the notifications button, badged while the state has badges.
                    WaveTopAppBarContent(navigateToSettings, logoState)(this)
                },
            )
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            Text(
                stringResource(R.string.messages_hidden_and_archived),
                style = MaterialTheme.typography.bodyLarge,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { navigateToHiddenThreads((schoolId ?: 0L).toString()) }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            )
            HorizontalDivider()
            Box(Modifier.weight(1f).fillMaxWidth()) {
                ChildFragment("message_thread_list", Modifier.fillMaxSize()) { MessageThreadListFragment() }
            }
        }
    }
}
