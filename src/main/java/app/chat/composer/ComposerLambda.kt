package app.chat.composer

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel

/**
 * The composer's header as MessageComposerScreens' MessageComposerBar hands it in: the first commit's
 * [MessageComposerLambda] slot (a voice recording in progress) over the composer view model's state. The bar's flag is
 * the one MutedChannelContent computes for it: whether the user muted the channel ([channelMuted]); a mute silences the
 * channel's notifications and leaves the composer as it is, so the recording shows either way.
 */
@Composable
fun ComposerLambda(@Suppress("UNUSED_PARAMETER") channelMuted: Boolean, composerViewModel: MessageComposerViewModel) {
    val state by composerViewModel.messageComposerState.collectAsState()
    val header = remember(composerViewModel) { MessageComposerLambda(true, composerViewModel) }
    Column { header.content(this, state) }
}
