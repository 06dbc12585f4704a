/*
 * What ChatUserPusher calls under its own name: addUsers, the chat client's lookup of the channel whose members are
 * the given users (ChatClientProvider.getChannelByMembers).
 */
package app.chat2

import app.chat.filter.ChatClientProvider
import app.chat.result.ChatResult

/** The channel of [teamId] whose members are [members]: the client's getChannelByMembers. */
suspend fun ChatClientProvider.addUsers(teamId: String, members: List<String>): ChatResult =
    getChannelByMembers(teamId, ArrayList(members))
