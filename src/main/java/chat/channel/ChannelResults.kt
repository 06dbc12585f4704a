/*
 * What creating a thread with chat users (app.chat2.ChatUserSyncUseCase) answers when it stops before the
 * channel is created; otherwise it answers the channel call's own result.
 */
package chat.channel

object ChannelResults {
    /** The users could not be upserted to chat, so no channel was created. */
    class ChannelError
}
