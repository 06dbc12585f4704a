/*
 * Lays out channels grouped into collapsible folders for callers that hold a Composer. The
 * type-to-channels entries come from the view model's folders flow, collected as state. Which
 * folders are open is kept in a remembered map keyed by folder type, so it lasts across
 * recompositions but not after the screen leaves composition. A header tap first flips that map
 * and then reports the folder's type.
 */
package folders

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import channels.ChannelsViewModel
import io.getstream.chat.android.models.Channel

/** Screens of channel folders for callers that pass their composer themselves. */
object FolderScreens {
    /**
     * The [viewModel]'s channels in one folder per channel type. A folder's header opens or
     * closes it (all start closed when [collapsed]) and tells [onFolderClick]; a channel's row
     * calls [onChannelClick] with its cid and ends with [trailing] (a composable taking the
     * channel). With no channels, [onEmptyAction] is offered instead.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun folderScreen(
        onChannelClick: Function1<*, *>, trailing: Function3<*, *, *, *>, onEmptyAction: Function0<*>, onFolderClick: Function1<*, *>,
        modifier: Modifier, collapsed: Boolean, viewModel: ChannelsViewModel, composer: Composer, changed: Int, defaults: Int,
    ) {
        // The whole screen is one composable lambda, run as a (Composer, Int) function with the
        // caller's composer and 0.
        val screen: @Composable () -> Unit = {
            val folders by viewModel.folders.collectAsState()
            val open = remember { mutableStateMapOf<String, Boolean>() }
            val rowContent = trailing as @Composable (Channel) -> Unit
            if (folders.isEmpty()) {
                // With no folders, only this button appears, labelled with the empty_state_title
                // string and given the caller's modifier.
                TextButton(onClick = { onEmptyAction() }, modifier = modifier) { Text(androidx.compose.ui.res.stringResource(com.branelor.app.R.string.empty_state_title)) }
            } else {
                // Header keys are folder types and row keys are channel cids, all in one lazy
                // list. Every type and cid must therefore be distinct across the whole list,
                // because duplicate keys are rejected.
                LazyColumn(modifier) {
                    // Each folder adds its header item and then, if it is open, one row per
                    // channel.
                    folders.forEach { (type, channels) ->
                        item(key = type) {
                            // The folder header shows the raw type text.
                            Text(
                                type, style = MaterialTheme.typography.titleSmall,
                                modifier = Modifier.fillMaxWidth().clickable {
                                    // A folder with no entry yet counts as open unless collapsed,
                                    // so the first tap stores the opposite. For example, with
                                    // collapsed true, a missing entry reads as closed and the tap
                                    // stores true.
                                    open[type] = !(open[type] ?: !collapsed)
                                    (onFolderClick as (String) -> Unit)(type)
                                }.padding(16.dp),
                            )
                        }
                        // Uses the same default rule as the header tap, so an untouched folder is
                        // shown open only when collapsed is false.
                        if (open[type] ?: !collapsed) {
                            // Rows are keyed by cid, and the click reports that cid rather than
                            // the channel's id.
                            items(channels, key = { it.cid }) { channel ->
                                Row(
                                    Modifier.fillMaxWidth()
                                        .clickable { (onChannelClick as (String) -> Unit)(channel.cid) }
                                        .padding(horizontal = 24.dp, vertical = 12.dp),
                                ) {
                                    // A channel whose name is blank shows its id instead.
                                    Text(channel.name.ifBlank { channel.id }, Modifier.weight(1f))
                                    // The trailing content is run as a composable taking the
                                    // channel, so the value passed as trailing must have that
                                    // shape.
                                    rowContent(channel)
                                }
                            }
                        }
                    }
                }
            }
        }
        (screen as (Composer, Int) -> Unit)(composer, 0)
    }
}
