/*
 * Builds a localized system message naming a channel member and the current user, and sends it
 * through the view model as a SendSystemMessage event. It then writes the member's name into the
 * shared visible state and raises the loading flag.
 */
package app.messages.threadinfo

import android.content.Context
import androidx.compose.runtime.MutableState
import io.getstream.chat.android.models.Member

class MemberAddedNotifier(
    private val context: Context,
    private val viewModel: ContactsViewModel,
    private val currentUserState: MutableState<ThreadInfoUiState>,
    private val visibleState: MutableState<RemovedMember>,
    private val loadingState: MutableState<Boolean>
) {

    suspend fun notify(channelMember: Member) {
        val systemMessage = context.resources.getString(
            R.string.chat_added_members,
            channelMember.user.name,
            currentUserState.value.currentStreamUser?.name
        )
        // The two state writes below run only after onEvent returns, so the UI sees them after the
        // event has been dispatched.
        viewModel.onEvent(
            ThreadInfoEvent.SendSystemMessage(
                systemMessage
            )
        )
        visibleState.value = RemovedMember(channelMember.user.name)
        loadingState.value = true
    }
}
