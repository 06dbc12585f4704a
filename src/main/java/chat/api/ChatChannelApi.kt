/*
 * Declares the chat endpoints for channels, members, messages, moderation reports, broadcasts,
 * user tokens and user upserts, all as suspend calls returning S_2. Channel and member calls take
 * ids as path segments and most bodies are DTOs. Only createChannel and getUserTokens return data;
 * the rest return Unit, so callers check only the wrapper.
 */
package chat.api

import Jv.S_2
import Mv.a_2
import Mv.b_2
import Mv.h_2
import Mv.l_2
import Mv.n_2
import Mv.o_2
import Mv.p_2
import Mv.q_2
import Mv.s_2
import com.branelor.global.messages.provider.repository.remote.api.models.AutoTranslateDTO
import com.branelor.global.messages.provider.repository.remote.api.models.ChatUpsertUserBody
import com.branelor.global.messages.provider.repository.remote.api.models.ChatUserTokenDataDTO
import com.branelor.global.messages.provider.repository.remote.api.models.CreateChannelRequestDTO
import com.branelor.global.messages.provider.repository.remote.api.models.CreateChannelResponseDTO
import com.branelor.global.messages.provider.repository.remote.api.models.MemberListDTO
import com.branelor.global.messages.provider.repository.remote.api.models.ReportMessageRequestDTO
import dv.D_2

interface ChatChannelApi {
    /**
     * Updating reuses the same request DTO as createChannel, with the target channel given by the
     * path id.
     */
    @n_2("/api/v1/chat/channels/{channel_id}")
    suspend fun updateChannel(
        @s_2("channel_id") channelId: String,
        @a_2 request: CreateChannelRequestDTO
    ): S_2<Unit>

    /**
     * Adding and removing members share MemberListDTO and the same path; removal declares method =
     * "DELETE" with hasBody = true so the list can travel as a body.
     */
    @o_2("/api/v1/chat/channels/{channel_id}/members")
    suspend fun addChannelMembers(
        @s_2("channel_id") channelId: String,
        @a_2 request: MemberListDTO
    ): S_2<Unit>

    /**
     * The report id is an Int, unlike the String ids used for channels, members and messages.
     */
    @n_2("/api/v1/chat/moderation_reports/{id}/withdraw")
    suspend fun withdrawModerationReport(
        @s_2("id") reportId: Int,
    ): S_2<Unit>

    @p_2("/api/v1/chat/channels/{channel_id}/members/{member_id}")
    suspend fun updateMemberSettings(
        @s_2("channel_id") channelId: String,
        @s_2("member_id") memberId: String,
        @a_2 autoTranslate: AutoTranslateDTO
    ): S_2<Unit>

    @o_2("/api/v1/chat/channels")
    suspend fun createChannel(
        @a_2 request: CreateChannelRequestDTO
    ): S_2<CreateChannelResponseDTO>

    /**
     * The broadcast body is a list of D_2 values marked with q_2 under l_2, rather than a single
     * DTO.
     */
    @l_2
    @o_2("/api/v1/chat/broadcasts")
    suspend fun sendBroadcast(
        @q_2 body: List<D_2>,
    ): S_2<Unit>

    @b_2("/api/v1/chat/messages/{message_id}")
    suspend fun deleteMessage(
        @s_2("message_id") messageId: String,
    ): S_2<Unit>

    @h_2(path = "/api/v1/chat/channels/{channel_id}/members", method = "DELETE", hasBody = true)
    suspend fun removeChannelMembers(
        @s_2("channel_id") channelId: String,
        @a_2 request: MemberListDTO
    ): S_2<Unit>

    @o_2("/api/v1/chat/user_tokens")
    suspend fun getUserTokens(): S_2<ChatUserTokenDataDTO>

    @o_2("/api/v1/chat/moderation_reports")
    suspend fun reportMessage(
        @a_2 reportMessageRequestDTO: ReportMessageRequestDTO,
    ): S_2<Unit>

    @p_2("/api/v1/chat/upsert_users")
    suspend fun upsertUsers(
        @a_2 chatUpsertUserBody: ChatUpsertUserBody,
    ): S_2<Unit>
}
