/*
 * The chat calls of ChannelInfoViewModel's use cases. GetStreamUserUseCase's kind picks the call
 * (as for its archive, hide and mute kinds 1-3): kind 4 removes members, 5 adds members, 6 renames
 * the channel, 7 posts a system message. (ChatUserPusher's call is at the end of
 * ChannelInfoViewModel.kt.)
 */
package app.messages.threadinfo

import app.chat2.GetStreamUserUseCase
import io.getstream.chat.android.models.Message
import io.getstream.result.Result

/** The text a system message event carries. */
internal val SendSystemMessage.message: String get() = text

/** Removes (kind 4) or adds [memberIds] to channel [cid]; false when the chat client refuses it. */
internal suspend operator fun GetStreamUserUseCase.invoke(cid: String, memberIds: List<String>): Boolean {
    val channel = chatClient.channel(cid)
    val result = if (kind == 4) channel.removeMembers(memberIds).await() else channel.addMembers(memberIds).await()
    return result is Result.Success
}

/** Renames channel [cid] to [text] (kind 6) or posts [text] in it as a system message. */
internal suspend operator fun GetStreamUserUseCase.invoke(cid: String, text: String): Boolean {
    val channel = chatClient.channel(cid)
    val result = if (kind == 6) {
        channel.updatePartial(set = mapOf("name" to text)).await()
    } else {
        channel.sendMessage(Message(cid = cid, text = text, type = "system")).await()
    }
    return result is Result.Success
}
