/*
 * The scaffold content of the global-messages screens, picked by kind (the decompiled contents pass it
 * to the scaffold, M2_2.a, as its content): 18 the files shared in channel [argument] (MediaFilesListFragment; a tapped
 * file opens its display),
 * 20 the photos and videos shared in it (MediaListFragment), 25 its pinned messages (PinnedMessagesFragment, on the
 * first commit's PinnedMessagesScreen),
 * 27 a thread's info (ThreadInfoFragment; argument is its contacts_to_add, the ContactsSectionItemUI array).
 */
package app.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.R
import app.globalmessages.ui.FilesLoaded
import app.globalmessages.ui.GlobalMessagesViewModel
import app.globalmessages.ui.LoadChannelDetails
import app.globalmessages.ui.MediaLoaded
import app.messages.MessageAttachmentMapper
import app.messages.threadinfo.ChannelInfoViewModel
import app.messages.threadinfo.ChannelNameEdited
import app.messages.threadinfo.EditChannelName
import app.messages.threadinfo.EditChannelNameCollect
import app.messages.threadinfo.SendSystemMessage
import app.messages.threadinfo.MembersAdded
import app.messages.threadinfo.ThreadInfoNavigationHandler
import app.messages.ui.DispatchLambda
import app.notes.PinnedMessagesScreen
import app.ui.components.NavigationBackButton
import com.branelor.global.messages.ui.models.BranelorUserUI
import com.branelor.global.messages.ui.models.ContactsSectionItemUI
import com.branelor.global.messages.ui.threadinfo.ThreadInfoFragment
import com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import pinnedmessages.ActionPinnedMessagesFragmentToMessageThreadFragment
import pinnedmessages.ActionPinnedMessagesFragmentToUserMetadataFragment
import pinnedmessages.PinnedMessagesViewModel

class ComposableContent(
    @JvmField val kind: Int,
    @JvmField val fragment: Fragment,
    @JvmField val argument: Any?,
) : Function3<Any?, Composer, Int, Unit> {

    override fun invoke(padding: Any?, composer: Composer, changed: Int) {
        val contentPadding = padding as? PaddingValues ?: PaddingValues()
        val body: @Composable () -> Unit = {
            when (kind) {
                18 -> ChannelAttachments(fragment, argument as String? ?: "", media = false, contentPadding)
                20 -> ChannelAttachments(fragment, argument as String? ?: "", media = true, contentPadding)
                25 -> PinnedMessages(fragment, argument as String? ?: "", contentPadding)
                else -> ChannelInfo(fragment as ThreadInfoFragment, argument as Array<*>?, contentPadding)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

/** Images and videos count as media; every other attachment is a file. */
private fun Attachment.isMedia(): Boolean =
    type == "image" || type == "video" || mimeType?.startsWith("image/") == true || mimeType?.startsWith("video/") == true

@Composable
private fun ChannelAttachments(fragment: Fragment, channelId: String, media: Boolean, padding: PaddingValues) {
    val viewModel = remember(fragment) { ViewModelProvider(fragment)[GlobalMessagesViewModel::class.java] }
    val state by viewModel.state.collectAsState()
    // The channel (with its messages) is read once the screen shows; its arrival ends the loading.
    LaunchedEffect(channelId) { viewModel.onEvent(LoadChannelDetails) }
    LaunchedEffect(state.channel) {
        if (state.channel != null) viewModel.onEvent(if (media) MediaLoaded else FilesLoaded)
    }
    val loading = if (media) state.isMediaLoading else state.isFilesLoading
    val attachments = state.channel?.messages.orEmpty()
        .flatMap { it.attachments }
        .filter { it.isMedia() == media }

    Column(
        Modifier
            .fillMaxSize()
            .padding(padding)
    ) {
        NavigationBackButton(onNavigateBack = { fragment.findNavController().navigateUp() })
        Text(
            text = state.channel?.name.orEmpty(),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        )
        if (loading && state.channel == null) {
            CircularProgressIndicator(Modifier.padding(16.dp))
        } else {
            LazyColumn(Modifier.weight(1f)) {
                items(attachments) { attachment ->
                    Text(
                        text = attachment.title ?: attachment.name ?: attachment.imageUrl ?: attachment.assetUrl.orEmpty(),
                        modifier = Modifier
                            .fillMaxWidth()
                            // A photo or video opens the gallery of the channel's media at the one tapped; a file opens
                            // the file display (DispatchLambda kind 5), with its download and share.
                            .clickable {
                                val messages = state.channel?.messages.orEmpty()
                                if (media) openGallery(fragment, channelId, messages, state.user, attachment) else openFile(fragment, channelId, messages, state.user, attachment)
                            }
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                    )
                    HorizontalDivider()
                }
            }
        }
    }
}

/**
 * The media list's tap (DispatchLambda kind 7 navigates to the gallery): every photo and video of [messages] as the
 * gallery shows them, the tapped one marked to be shown first.
 */
private fun openGallery(fragment: Fragment, channelId: String, messages: List<Message>, user: io.getstream.chat.android.models.User?, tapped: Attachment) {
    val media = MessageAttachmentMapper().toBranelorAttachments(messages, user)
        .filter { it.attachment.isMedia() }
        .map { it.copy(toDisplay = it.attachment === tapped) }
    DispatchLambda(7, fragment, channelId).invoke(ArrayList(media))
}

/** The file list's tap: the tapped file as the file display shows it. */
private fun openFile(fragment: Fragment, channelId: String, messages: List<Message>, user: io.getstream.chat.android.models.User?, tapped: Attachment) {
    val file = MessageAttachmentMapper().toBranelorAttachments(messages, user).firstOrNull { it.attachment === tapped } ?: return
    DispatchLambda(5, fragment, channelId).invoke(file)
}

/**
 * A channel's pinned messages: the first commit's PinnedMessagesScreen on the fragment's view model. Back leaves the
 * screen; a tapped pin opens the message in its thread; with the user-metadata flag on, a sender's avatar opens their
 * profile (the fragment's directions).
 */
@Composable
private fun PinnedMessages(fragment: Fragment, channelId: String, padding: PaddingValues) {
    val viewModel = remember(fragment) { ViewModelProvider(fragment)[PinnedMessagesViewModel::class.java] }
    PinnedMessagesScreen(
        onNavigateBack = { fragment.findNavController().navigateUp() },
        onPinnedMessageClick = { message ->
            if (message != null) fragment.findNavController().navigate(ActionPinnedMessagesFragmentToMessageThreadFragment(message.id, message.cid))
        },
        onAvatarClick = { user ->
            if (user != null && viewModel.state.value.isUserMetaDataEnabled) {
                fragment.findNavController().navigate(ActionPinnedMessagesFragmentToUserMetadataFragment(UserMetadataNavArgs(userId = user.id)))
            }
        },
        channelId = channelId,
        modifier = Modifier.padding(padding),
        viewModel = viewModel,
    )
}

/**
 * A thread's info: its name and members as ChannelInfoViewModel reads them from the chat client, and the rows
 * that open its pinned messages, media and files and the add-members screen (ThreadInfoNavigationHandler's
 * cases). The contacts the add-members screen hands back ([contacts]) join the channel once it has loaded.
 * Edit opens the name editor (EditChannelName); Save renames the channel on the chat client (EditChannelNameCollect),
 * posts the rename as a system message (as ChannelSubtitleLoader words it) and closes the editor (ChannelNameEdited).
 * The add-members screen is handed the members (chatUsers), whom its picker leaves out.
 */
@Composable
private fun ChannelInfo(fragment: ThreadInfoFragment, contacts: Array<*>?, padding: PaddingValues) {
    val viewModel = remember(fragment) { ViewModelProvider(fragment)[ChannelInfoViewModel::class.java] }
    val state by viewModel.state.collectAsState()
    val cid = state.channel.cid
    LaunchedEffect(cid) {
        val added = contacts?.filterIsInstance<ContactsSectionItemUI>().orEmpty().mapNotNull { it.contact?.userId }
        if (cid.isNotEmpty() && added.isNotEmpty()) viewModel.onEvent(MembersAdded(added))
    }
    val open = { case: Int, value: Any -> ThreadInfoNavigationHandler(fragment, case).invoke(value) }

    Column(
        Modifier
            .fillMaxSize()
            .padding(padding)
    ) {
        NavigationBackButton(onNavigateBack = { fragment.findNavController().navigateUp() })
        Text(
            text = state.channel.name,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        )
        if (state.editChannelName) {
            ChannelNameEditor(state.channel.name) { name -> renameChannel(fragment, viewModel, name) }
        } else if (!state.channel.frozen) {
            InfoRow(stringResource(R.string.edit)) { viewModel.onEvent(EditChannelName(state.channel.name)) }
        }
        LazyColumn(Modifier.weight(1f)) {
            item { InfoRow(stringResource(R.string.thread_info_pinned_messages)) { open(2, cid) } }
            item { InfoRow(stringResource(R.string.thread_info_media)) { open(0, cid) } }
            item { InfoRow(stringResource(R.string.thread_info_files)) { open(1, cid) } }
            item { InfoRow(stringResource(R.string.string_0391)) { open(4, cid) } }
            item {
                Text(
                    text = stringResource(R.string.members_label),
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                )
            }
            // A chat user the chat client has no name for shows by its id; with the user-metadata flag on, a tap opens their profile.
            items(state.members, key = { it.user.id }) { member ->
                InfoRow(member.user.name.ifEmpty { member.user.id }, if (state.isUserMetaDataEnabled) {{ open(6, UserMetadataNavArgs(userId = member.user.id)) }} else null)
            }
            item { InfoRow(stringResource(R.string.action_text)) { open(3, UserMetadataNavArgs(channelId = state.channel.id, cid = cid, isFromAddingMembers = true, chatUsers = state.members.map { BranelorUserUI(userId = it.user.id, fullName = it.user.name) })) } }
        }
    }
}

/** The thread's name in a field, and Save, which hands the edited name on. */
@Composable
private fun ChannelNameEditor(current: String, onSave: (String) -> Unit) {
    val name = remember(current) { mutableStateOf(current) }
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        OutlinedTextField(name.value, { name.value = it }, Modifier.fillMaxWidth(), singleLine = true, label = { Text(stringResource(R.string.name)) })
        Button({ onSave(name.value.trim()) }, Modifier.fillMaxWidth().padding(vertical = 8.dp)) { Text(stringResource(R.string.save)) }
    }
}

/** Renames the channel to [name], tells its members who renamed it (or removed the name), and closes the editor. */
private fun renameChannel(fragment: ThreadInfoFragment, viewModel: ChannelInfoViewModel, name: String) {
    val me = ChatClient.instance().getCurrentUser()?.let { it.name.ifEmpty { it.id } }
    val resources = fragment.requireContext().resources
    viewModel.onEvent(EditChannelNameCollect(name))
    viewModel.onEvent(SendSystemMessage(if (name.isNotEmpty()) resources.getString(R.string.element_currently_editing_message, name, me) else resources.getString(R.string.element_current_user_editing_message, me)))
    viewModel.onEvent(ChannelNameEdited)
}

@Composable
private fun InfoRow(text: String, onClick: (() -> Unit)?) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(horizontal = 16.dp, vertical = 12.dp),
    )
    HorizontalDivider()
}
