/*
 * What the chat repository's live channel queries run on (ChannelQueryJob, kind 0): the chat
 * client, and the repository's scope in which each query keeps its state up to date.
 */
package app.chat.repository

import io.getstream.chat.android.client.ChatClient
import kotlinx.coroutines.CoroutineScope

class ChannelsQuery(
    val chatClient: dagger.Lazy<ChatClient>,
    val scope: CoroutineScope,
)
