package app.chat2

import app.actions.AttachmentUiHelper
import app.chat.ChatRepositoryFacade
import app.chat.filter.ChatClientProvider
import io.getstream.chat.android.models.Channel

class ChatUserPusher(val getChatUserUseCase: ChatRepositoryFacade,
                     val chatClientProvider: ChatClientProvider) {

    suspend fun pushChatUsers(userIdList: ArrayList<String>): Any {
        val userId = getChatUserUseCase.readFirst().userId
        // The current user's name goes last; `+` builds a new list, so the caller's ArrayList is
        // not changed, and duplicates are kept.
        val currentUserFuc = userIdList + getChatUserUseCase.readFirst().userName
        return AttachmentUiHelper.toPainterSource(chatClientProvider.addUsers(userId.toString(), currentUserFuc))
    }

    /**
     * The channel whose members are [userIds] plus the signed-in user (the thread-info screen's
     * lookup); a failure when the chat server has no such channel or can't be reached.
     */
    suspend operator fun invoke(userIds: List<String>): Result<Channel> {
        val found = pushChatUsers(ArrayList(userIds))
        val channel = ((found as? result.ChatUserLoaded)?.data as? Channel)
            ?: return Result.failure(IllegalStateException("No channel with these members"))
        return Result.success(channel)
    }
}
