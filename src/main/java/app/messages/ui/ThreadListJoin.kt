/*
 * The thread list in the call form ChatContent.kt's threadListContent uses (D1_2.a): a top bar, the threads (a tap
 * opens one), or [emptyContent] with none, a refresh button and a bottom bar. [showTitle] shows [title] under the
 * top bar; [user] is the current user, whom a tap on the title hands to [onUserClick].
 */
package app.messages.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.measurement.D1_2
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

@Composable
internal fun D1_2.a(
    showTitle: Boolean,
    title: String,
    threads: List<Channel>,
    user: User,
    modifier: Modifier,
    onRefresh: () -> Unit,
    onUserClick: (User) -> Unit,
    onThreadClick: (Channel) -> Unit,
    emptyContent: @Composable () -> Unit,
    topBar: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit,
) {
    Column(modifier) {
        topBar()
        if (showTitle) {
            Text(title, Modifier.clickable { onUserClick(user) }.padding(16.dp), style = MaterialTheme.typography.titleMedium)
        }
        TextButton(onClick = onRefresh) { Text("Refresh") }
        Box(Modifier.weight(1f).fillMaxWidth()) {
            if (threads.isEmpty()) emptyContent() else LazyColumn {
                items(threads, key = { it.cid }) { thread ->
                    Text(
                        thread.name.ifEmpty { thread.id },
                        Modifier.fillMaxWidth().clickable { onThreadClick(thread) }.padding(16.dp),
                    )
                }
            }
        }
        bottomBar()
    }
}
