/*
 * The scaffold content of the global-messages screens, picked by kind (the decompiled contents pass it
 * to the scaffold, M2_2.a, as its content): 18 the files shared in channel [argument] (MediaFilesListFragment, on the
 * first commit's ChannelFilesScreen; a tapped file opens its display),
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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.R
import app.chat.compose.ChatComposablesClass
import app.globalmessages.ui.GlobalMessagesViewModel
import app.globalmessages.ui.LoadChannelDetails
import app.globalmessages.ui.MediaLoaded
import app.messages.MessageAttachmentMapper
import app.messages.threadinfo.ChannelInfoViewModel
import app.messages.threadinfo.ThreadInfoNavigationHandler
import app.messages.threadinfo.ContinueToThread
import app.chat.ui8.ChannelInfoScreen
import app.messages.ui.DispatchLambda
import app.notes.PinnedMessagesScreen
import app.ui.components.NavigationBackButton
import com.branelor.global.messages.ui.models.BranelorUserUI
import com.branelor.global.messages.ui.models.ContactsSectionItemUI
import com.branelor.global.messages.ui.threadinfo.ThreadInfoFragment
import com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs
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
                18 -> ChannelFiles(fragment, argument as String? ?: "", contentPadding)
                20 -> ChannelMedia(fragment, argument as String? ?: "", contentPadding)
                25 -> PinnedMessages(fragment, argument as String? ?: "", contentPadding)
                else -> ChannelInfo(fragment as ThreadInfoFragment, argument as Array<*>?, contentPadding)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

/** Images and videos count as media. */
private fun Attachment.isMedia(): Boolean =
    type == "image" || type == "video" || mimeType?.startsWith("image/") == true || mimeType?.startsWith("video/") == true

@Composable
private fun ChannelMedia(fragment: Fragment, channelId: String, padding: PaddingValues) {
    val viewModel = remember(fragment) { ViewModelProvider(fragment)[GlobalMessagesViewModel::class.java] }
    val state by viewModel.state.collectAsState()
    // The channel (with its messages) is read once the screen shows; its arrival ends the loading.
    LaunchedEffect(channelId) { viewModel.onEvent(LoadChannelDetails) }
    LaunchedEffect(state.channel) {
        if (state.channel != null) viewModel.onEvent(MediaLoaded)
    }
    val loading = state.isMediaLoading
    val attachments = state.channel?.messages.orEmpty()
        .flatMap { it.attachments }
        .filter { it.isMedia() }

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
                            // A photo or video opens the gallery of the channel's media at the one tapped.
                            .clickable {
                                val messages = state.channel?.messages.orEmpty()
                                openGallery(fragment, channelId, messages, state.user, attachment)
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

/**
 * A channel's files: the first commit's ChannelFilesScreen (its view model from the fragment). Back leaves the screen;
 * a tapped file opens the file display (DispatchLambda kind 5), with its download and share; a sender's avatar opens
 * their profile (the fragment's FilterSelectionListener kind 26).
 */
@Composable
private fun ChannelFiles(fragment: Fragment, channelId: String, padding: PaddingValues) {
    ChatComposablesClass.ChannelFilesScreen(
        { fragment.findNavController().navigateUp() },
        { file -> DispatchLambda(5, fragment, channelId).invoke(file) },
        { userId -> FilterSelectionListener(fragment, 26).invoke(userId) },
        channelId,
        Modifier.padding(padding),
        null,
        currentComposer,
        0,
    )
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
 * A thread's info: the first commit's ChannelInfoScreen (app.chat.ui8) on the fragment's ChannelInfoViewModel. What it
 * opens goes through the fragment's directions (ThreadInfoNavigationHandler): media, files, pinned messages and
 * settings of the thread, the add-people screen with its members, a member's profile; the contacts that screen picked
 * ([contacts]) join the thread.
 */
@Composable
private fun ChannelInfo(fragment: ThreadInfoFragment, contacts: Array<*>?, padding: PaddingValues) {
    val viewModel = remember(fragment) { ViewModelProvider(fragment)[ChannelInfoViewModel::class.java] }
    val state by viewModel.state.collectAsState()
    val argument = fragment.arguments?.getString("channel_id").orEmpty()
    val open = { case: Int, value: Any -> ThreadInfoNavigationHandler(fragment, case).invoke(value) }
    ChannelInfoScreen(
        onNavigateBack = { fragment.findNavController().navigateUp() },
        onMediaClick = { open(0, it) },
        onFileClick = { open(1, it) },
        onPinnedMessagesClick = { open(2, it) },
        onAddMembersClick = { cid ->
            val members = viewModel.state.value.members
            open(3, UserMetadataNavArgs(channelId = viewModel.state.value.channel.id, cid = cid, isFromAddingMembers = true, chatUsers = members.map { BranelorUserUI(userId = it.user.id, fullName = it.user.name) }))
        },
        onObleVelClick = { open(4, it) },
        onNavigateToThread = { cid -> open(5, ContinueToThread(cid, argument, false, "")) },
        onContactInfoClick = { memberId -> open(6, UserMetadataNavArgs(userId = memberId)) },
        channelId = state.channel.cid.ifEmpty { argument },
        modifier = Modifier.padding(padding),
        contactSections = contacts?.filterIsInstance<ContactsSectionItemUI>().orEmpty().toTypedArray(),
        viewModel = viewModel,
    )
}
