package app.chat.composer

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel

/**
 * The composer's header as MessageComposerScreens' MessageComposerBar hands it in: the first commit's
 * [MessageComposerLambda] slot (a voice recording in progress, when the composer takes attachments) over the composer
 * view model's state.
 */
@Composable
fun ComposerLambda(showAttachments: Boolean, composerViewModel: MessageComposerViewModel) {
    val state by composerViewModel.messageComposerState.collectAsState()
    val header = remember(showAttachments, composerViewModel) { MessageComposerLambda(showAttachments, composerViewModel) }
    Column { header.content(this, state) }
}
