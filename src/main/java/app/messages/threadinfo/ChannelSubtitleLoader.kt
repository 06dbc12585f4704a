/*
 * Takes an edited channel name and builds a localized system message that names the current user.
 * It sends that message through the view model, then stores the name as the subtitle state and
 * sets the loading flag.
 */
package app.messages.threadinfo

import android.content.Context
import androidx.compose.runtime.MutableState
import app.messages.threadinfo.ChannelInfoViewModel

internal class ChannelSubtitleLoader(
    private val context: Context,
    private val sink: ChannelInfoViewModel,
    private val nameState: MutableState<ThreadInfoState>,
    private val subtitleState: MutableState<EditChannelName>,
    private val loadingState: MutableState<Boolean>,
) : suspend (String) -> Unit {
    override suspend fun invoke(channelName: String) {
        // An empty name selects the message that names only the editing user, while a name like
        // "Team" fills the first placeholder.
        val hasChannelName = channelName.length > 0
        val resources = context.resources
        // This is null when no current stream user is set, and string formatting then writes
        // "null" into the message.
        val currentUserName = nameState.value.currentStreamUser?.name

        // Without a channel name only the editing user is mentioned.
        val systemMessage = if (hasChannelName) {
            resources.getString(
                R.string.element_currently_editing_message,
                channelName,
                currentUserName,
            )
        } else {
            resources.getString(R.string.element_current_user_editing_message, currentUserName)
        }

        sink.onEvent(SendSystemMessage(systemMessage))
        subtitleState.value = EditChannelName(channelName)
        loadingState.value = true
    }
}
