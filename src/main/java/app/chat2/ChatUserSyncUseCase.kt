/*
 * Upserts the given channel results into the chat user store and, only if that succeeds, creates a
 * channel. The channel's members are each result's user name plus the signed-in user's name, with
 * duplicate member ids removed. If the upsert fails, sync returns a ChannelError, and every other
 * outcome goes through AttachmentUiHelper.toPainterSource.
 */
package app.chat2

import app.actions.AttachmentUiHelper
import app.chat.ChatRepositoryFacade
import app.repository.DualSourceRepository
import chat.channel.ChannelResults
import chat.model.ChannelResult
import chat.model.CreateChannelRequest
import chat.model.CreateMember
import chat.ui2.ChatUtils

class ChatUserSyncUseCase(val getChatUserUseCase: ChatRepositoryFacade,
                          val upsertChatUserListUseCase: ChatRepositoryFacade,
                          val repository: DualSourceRepository) {



    suspend fun sync(title: String, type: String?, chatChannel: List<ChannelResult>): Any {
        val upsertFucResult = upsertChatUserListUseCase.fetchByList(chatChannel)

        // Only the null check matters here, because the success value itself is never used.
        ChatUtils.getSuccessValue(upsertFucResult)
            ?: return ChannelResults.ChannelError()

        val userId = getChatUserUseCase.readFirst().userId
        val members: List<CreateMember> = chatChannel.map { CreateMember(it.userName) }

        // distinctBy keeps the first member with each memberId, so a current user already among
        // the results is added only once.
        val safeMembers = (members + CreateMember(getChatUserUseCase.readFirst().userName)).distinctBy { it.memberId }

        val request = CreateChannelRequest(title, type, safeMembers, userId)

        return AttachmentUiHelper.toPainterSource(repository.dataSource.createChannel(request))
    }
}
