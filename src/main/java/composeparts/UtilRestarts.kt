@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Restart lambdas of app/chat/util3/ChatUtilsKt.kt's channel header, loading indicator and sign-in prompt, under the
// names it gives them (the last argument is the merged lambda's kind): each composes its function again with the
// arguments it was last given.
package composeparts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.messages.ReachabilityStatus
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.models.Channel

fun HeaderRestart(
    channel: Channel,
    currentUserId: String?,
    isNotificationActive: Boolean,
    currentUserReachabilityStatus: ReachabilityStatus,
    onNavigationBackClick: () -> Unit,
    onHeaderClick: () -> Unit,
    viewModel: MessageListViewModel,
    modifier: Modifier?,
    changed: Int,
    kind: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    app.chat.util3.ChannelScreenHeader(
        channel, currentUserId, isNotificationActive, currentUserReachabilityStatus, onNavigationBackClick, onHeaderClick,
        viewModel, modifier, composer, updateChangedFlags(changed or 1),
    )
}

fun LoadingRestart(modifier: Modifier?, changed: Int, defaults: Int, kind: Int): (Composer, Int) -> Unit = { composer, _ ->
    app.chat.util3.LoadingIndicator(updateChangedFlags(changed or 1), defaults, composer, modifier)
}

fun SignInPromptRestart(onSignInClick: () -> Unit, modifier: Modifier?, changed: Int, kind: Int): (Composer, Int) -> Unit =
    { composer, _ -> app.chat.util3.SignInPrompt(updateChangedFlags(changed or 1), onSignInClick, composer, modifier) }
