package app.chat2

import app.actions.AttachmentUiHelper
import app.chat.ChatRepositoryFacade
import app.chat.filter.ChatClientProvider

class ChatUserPusher(val getChatUserUseCase: ChatRepositoryFacade,
                     val chatClientProvider: ChatClientProvider) {

    suspend fun pushChatUsers(userIdList: ArrayList<String>): Any {
        val userId = getChatUserUseCase.readFirst().userId
        // The current user's name goes last; `+` builds a new list, so the caller's ArrayList is
        // not changed, and duplicates are kept.
        val currentUserFuc = userIdList + getChatUserUseCase.readFirst().userName
        return AttachmentUiHelper.toPainterSource(chatClientProvider.getChannelByMembers(userId.toString(), ArrayList(currentUserFuc)))
    }
}
