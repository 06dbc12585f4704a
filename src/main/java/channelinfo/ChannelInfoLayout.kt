/*
 * The thread info screen's body, as ChatComposables.kt's ChannelInfoContent lays it out: back, the thread's name (a
 * tap opens its menu: Edit, which renames it), the rows that open its pinned messages, photos and videos, files and
 * settings, its members (with the user-metadata flag on, a member's button opens their profile) and Add members.
 * What the rows do goes to the view model through [sendEvent]; settings open through [onObleVelClick].
 */
package channelinfo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.chat.ui8.IconTextRow
import app.chat.ui8.SettingsItem
import app.chat.ui8.TextActionButton
import app.messages.threadinfo.ChannelInfoViewModel
import app.ui.components.NavigationBackButton
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.ui.common.state.messages.list.MessageListState
import typography.TextStyles

/**
 * The screen keeps no state of its own: the menu's open flag comes from the caller, and each
 * action goes out as a view-model event or through the settings callback. uiState.channel supplies
 * the name and the frozen flag, while channel is used only for its member list.
 */
@Composable
fun ChannelInfoLayout(
    modifier: Modifier,
    sendEvent: (ChannelInfoViewModel.Event) -> Unit,
    uiState: ThreadInfoUiState,
    isGroup: Boolean,
    channel: Channel,
    onObleVelClick: (String) -> Unit,
    channelId: String,
    messagesState: MessageListState,
    isMenuExpanded: Boolean,
    onMenuExpandedChange: (Boolean) -> Unit,
) {
    // The rename button builds its message in a click handler, outside composition, where
    // stringResource cannot be called, so it uses the context instead.
    val context = LocalContext.current
    // The Edit row and every list row share this modifier, so they line up at 16dp side padding
    // and 12dp vertical padding.
    val rowModifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)
    // An unnamed one-to-one thread goes by the other member's name.
    val me = messagesState.currentUser
    // With no name set, a group shows an empty title. A direct thread takes the first member whose
    // id differs from the current user's. With no current user that is simply the first member,
    // and a member without a name gives empty text.
    val name = uiState.channel.name.ifEmpty {
        if (isGroup) "" else channel.members.firstOrNull { it.user.id != me?.id }?.user?.name.orEmpty()
    }

    Column(modifier.fillMaxSize()) {
        // Back does not navigate here; the view model acts on NavigateBack.
        NavigationBackButton(onNavigateBack = { sendEvent(ChannelInfoViewModel.Event.NavigateBack) })
        // The title is the menu toggle: each tap flips the caller's menu state.
        Text(
            text = name,
            modifier = Modifier.fillMaxWidth().clickable { onMenuExpandedChange(!isMenuExpanded) }.padding(horizontal = 16.dp, vertical = 8.dp),
            style = TextStyles.title,
        )
        // A frozen channel gets no Edit row, even while the menu is open.
        if (isMenuExpanded && !uiState.channel.frozen) {
            // Edit first closes the menu, then asks the view model for edit mode, which comes back
            // as uiState.editChannelName.
            IconTextRow(
                onClick = {
                    onMenuExpandedChange(false)
                    sendEvent(ChannelInfoViewModel.Event.EditName)
                },
                contentDescription = stringResource(R.string.edit),
                icon = Icons.Filled.Edit,
                modifier = rowModifier,
            )
        }
        if (uiState.editChannelName) {
            // The draft is keyed on the stored name: it survives recomposition but resets,
            // dropping any typing, whenever that name changes.
            val edited = remember(uiState.channel.name) { mutableStateOf(uiState.channel.name) }
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                OutlinedTextField(edited.value, { edited.value = it }, Modifier.fillMaxWidth(), singleLine = true, label = { Text(stringResource(R.string.name)) })
                // Saving trims the draft. The author is the current user's name, or their id when
                // the name is empty, and null with no user. For example, a draft of "  Trip " from
                // a user with an empty name and id u1 sends Rename with "Trip" and a message built
                // from "Trip" and "u1".
                Button(
                    onClick = {
                        // The members are told who renamed the thread, or that its name was removed.
                        val newName = edited.value.trim()
                        val by = me?.let { it.name.ifEmpty { it.id } }
                        val message = if (newName.isNotEmpty()) {
                            context.getString(R.string.element_currently_editing_message, newName, by)
                        } else {
                            // A draft that is blank after trimming picks this message, which names
                            // only the author.
                            context.getString(R.string.element_current_user_editing_message, by)
                        }
                        sendEvent(ChannelInfoViewModel.Event.Rename(newName, message))
                    },
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                ) { Text(stringResource(R.string.save)) }
            }
        }
        // The list takes the height left under the title and edit area, so only these rows scroll.
        LazyColumn(Modifier.weight(1f)) {
            item {
                // Pinned messages, media and files each send one view-model event with no
                // arguments.
                IconTextRow({ sendEvent(ChannelInfoViewModel.Event.OpenPinnedMessages) }, stringResource(R.string.thread_info_pinned_messages), Icons.Filled.Star, rowModifier)
            }
            item {
                IconTextRow({ sendEvent(ChannelInfoViewModel.Event.OpenMedia) }, stringResource(R.string.thread_info_media), Icons.Filled.Info, rowModifier)
            }
            item {
                IconTextRow({ sendEvent(ChannelInfoViewModel.Event.OpenFiles) }, stringResource(R.string.thread_info_files), Icons.Filled.Info, rowModifier)
            }
            item {
                // Only the settings row bypasses the view model, handing the channelId parameter
                // to onObleVelClick.
                IconTextRow({ onObleVelClick(channelId) }, stringResource(R.string.string_0391), Icons.Filled.Settings, rowModifier)
            }
            item {
                Text(stringResource(R.string.members_label), Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = TextStyles.subtitle)
            }
            // A member the chat service holds without a name shows by their id.
            items(uiState.members, key = { it.user.id }) { member ->
                val memberName = member.user.name.ifEmpty { member.user.id }
                // Each member row sends ContactInfo with that member's id and shows the same name
                // as its title and its trailing text. With user metadata off, enabled is false.
                // The key is the user id, which the lazy list needs to be unique among members.
                SettingsItem(
                    title = memberName,
                    icon = Icons.Filled.Info,
                    onClick = { sendEvent(ChannelInfoViewModel.Event.ContactInfo(member.user.id)) },
                    trailing = memberName,
                    modifier = rowModifier,
                    enabled = uiState.isUserMetaDataEnabled,
                )
            }
            // Add members comes last in the scrolling list, after every member row.
            item {
                TextActionButton(stringResource(R.string.action_text), { sendEvent(ChannelInfoViewModel.Event.AddMembers) })
            }
        }
    }
}
