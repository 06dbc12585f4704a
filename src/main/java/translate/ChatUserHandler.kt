/*
 * Turns automatic translation of a thread's messages on or off for one member, through the chat
 * members endpoint. The answer says whether the server took the change.
 */
package translate

import chat.api.ChatChannelApi
import com.branelor.global.messages.provider.repository.remote.api.models.AutoTranslateDTO

class ChatUserHandler(private val api: ChatChannelApi) {
    suspend operator fun invoke(channelId: String, memberId: String, enabled: Boolean): Boolean =
        try {
            api.updateMemberSettings(channelId, memberId, AutoTranslateDTO(enabled)).isSuccessful
        } catch (e: java.io.IOException) {
            false
        }
}
