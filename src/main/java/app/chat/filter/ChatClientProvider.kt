/*
 * The chat client as the app's chat features use it (binding id 67): connecting the user, reading
 * and changing channels, searching their files and media. ChatRepositoryImpl
 * (app.chat.repository) implements it on the chat SDK's client; every call answers a ChatResult.
 */
package app.chat.filter

import app.chat.auth.ChatUserHandlerProvider
import app.chat.result.ChatResult
import java.util.ArrayList

interface ChatClientProvider {
    suspend fun connectUser(userId: String, chatUserHandler: ChatUserHandlerProvider): ChatResult

    suspend fun setChannelFrozen(cid: String, isFrozen: Boolean): ChatResult

    suspend fun getChannel(cid: String): ChatResult

    suspend fun getChannelByMembers(teamId: String, members: ArrayList<String>): ChatResult

    suspend fun searchFiles(cid: String, query: String, pageSize: Int): ChatResult

    suspend fun searchMedia(cid: String, query: String, pageSize: Int): ChatResult

    suspend fun fetchAllChannelPages(pageSize: Int, cid: String): ChatResult

    suspend fun pinnedMessages(cid: String): ChatResult

    suspend fun getCurrentUser(): ChatResult

    suspend fun setChannelHidden(cid: String, hide: Boolean): ChatResult

    suspend fun muteChannel(muteDurationSeconds: Int, cid: String): ChatResult

    suspend fun markAsRead(cid: String): ChatResult
}
