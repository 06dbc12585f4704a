/*
 * Declares the chat endpoints for channels, members, messages, moderation reports, broadcasts,
 * user tokens and user upserts, all as suspend calls returning S_2. Channel and member calls take
 * ids as path segments and most bodies are DTOs. Only createChannel and getUserTokens return data;
 * the rest return Unit, so callers check only the wrapper.
 */
package chat.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import com.branelor.global.messages.provider.repository.remote.api.models.AutoTranslateDTO
import com.branelor.global.messages.provider.repository.remote.api.models.ChatUpsertUserBody
import com.branelor.global.messages.provider.repository.remote.api.models.ChatUserTokenDataDTO
import com.branelor.global.messages.provider.repository.remote.api.models.CreateChannelRequestDTO
import com.branelor.global.messages.provider.repository.remote.api.models.CreateChannelResponseDTO
import com.branelor.global.messages.provider.repository.remote.api.models.MemberListDTO
import com.branelor.global.messages.provider.repository.remote.api.models.ReportMessageRequestDTO

interface ChatChannelApi {
    /**
     * Updating reuses the same request DTO as createChannel, with the target channel given by the
     * path id.
     */
    @PATCH("/api/v1/chat/channels/{channel_id}")
    suspend fun updateChannel(
        @Path("channel_id") channelId: String,
        @Body request: CreateChannelRequestDTO
    ): Response<Unit>

    /**
     * Adding and removing members share MemberListDTO and the same path; removal declares method =
     * "DELETE" with hasBody = true so the list can travel as a body.
     */
    @POST("/api/v1/chat/channels/{channel_id}/members")
    suspend fun addChannelMembers(
        @Path("channel_id") channelId: String,
        @Body request: MemberListDTO
    ): Response<Unit>

    /**
     * The report id is an Int, unlike the String ids used for channels, members and messages.
     */
    @PATCH("/api/v1/chat/moderation_reports/{id}/withdraw")
    suspend fun withdrawModerationReport(
        @Path("id") reportId: Int,
    ): Response<Unit>

    @PUT("/api/v1/chat/channels/{channel_id}/members/{member_id}")
    suspend fun updateMemberSettings(
        @Path("channel_id") channelId: String,
        @Path("member_id") memberId: String,
        @Body autoTranslate: AutoTranslateDTO
    ): Response<Unit>

    @POST("/api/v1/chat/channels")
    suspend fun createChannel(
        @Body request: CreateChannelRequestDTO
    ): Response<CreateChannelResponseDTO>

    /**
     * The broadcast body is a list of D_2 values marked with q_2 under l_2, rather than a single
     * DTO.
     */
    @Multipart
    @POST("/api/v1/chat/broadcasts")
    suspend fun sendBroadcast(
        @Part body: List<okhttp3.MultipartBody.Part>,
    ): Response<Unit>

    @DELETE("/api/v1/chat/messages/{message_id}")
    suspend fun deleteMessage(
        @Path("message_id") messageId: String,
    ): Response<Unit>

    @HTTP(path = "/api/v1/chat/channels/{channel_id}/members", method = "DELETE", hasBody = true)
    suspend fun removeChannelMembers(
        @Path("channel_id") channelId: String,
        @Body request: MemberListDTO
    ): Response<Unit>

    @POST("/api/v1/chat/user_tokens")
    suspend fun getUserTokens(): Response<ChatUserTokenDataDTO>

    @POST("/api/v1/chat/moderation_reports")
    suspend fun reportMessage(
        @Body reportMessageRequestDTO: ReportMessageRequestDTO,
    ): Response<Unit>

    @PUT("/api/v1/chat/upsert_users")
    suspend fun upsertUsers(
        @Body chatUpsertUserBody: ChatUpsertUserBody,
    ): Response<Unit>
}
