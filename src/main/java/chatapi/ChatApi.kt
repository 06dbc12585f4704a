/*
 * The chat platform's Retrofit API (binding id 65), used by the chat user's remote source and the
 * chat repository's remote side. Its calls are declared here as those sources come to use them.
 */
package chatapi

import com.branelor.global.messages.provider.repository.remote.api.models.AutoTranslateDTO
import com.branelor.global.messages.provider.repository.remote.api.models.ChatUpsertUserBody
import com.branelor.global.messages.provider.repository.remote.api.models.ChatUserTokenDataDTO
import com.branelor.global.messages.provider.repository.remote.api.models.CreateChannelRequestDTO
import com.branelor.global.messages.provider.repository.remote.api.models.MemberListDTO
import com.branelor.global.messages.provider.repository.remote.api.models.ReportMessageRequestDTO
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * The calls of the chat user's remote source (app.remote2.RemoteSource) are the platform's channel,
 * member, moderation and user calls, at the paths chat.api.ChatChannelApi declares them.
 */
interface ChatApi {
    @POST("/api/v1/chat/channels/{channel_id}/members")
    suspend fun addMember(@Path("channel_id") chatId: String, @Body members: MemberListDTO): Response<Unit>

    @POST("/api/v1/chat/channels/{channel_id}/members")
    suspend fun addMembers(@Path("channel_id") chatId: String, @Body members: MemberListDTO): Response<Unit>

    /** Withdraws the moderation report with this id. */
    @PATCH("/api/v1/chat/moderation_reports/{id}/withdraw")
    suspend fun updateStatus(@Path("id") id: Int): Response<Unit>

    @POST("/api/v1/chat/moderation_reports")
    suspend fun reportMessage(@Body body: ReportMessageRequestDTO): Response<Unit>

    /** Direct messages to several members at once. */
    @Multipart
    @POST("/api/v1/chat/broadcasts")
    suspend fun sendAttachments(@Part parts: List<MultipartBody.Part>): Response<Unit>

    @PUT("/api/v1/chat/channels/{channel_id}/members/{member_id}")
    suspend fun setAutoTranslate(
        @Path("channel_id") chatId: String,
        @Path("member_id") memberId: String,
        @Body body: AutoTranslateDTO,
    ): Response<Unit>

    /** Sets the name of the channel (a cohort's channel) with this id. */
    @PATCH("/api/v1/chat/channels/{channel_id}")
    suspend fun createChannel(@Path("channel_id") channelId: String, @Body request: CreateChannelRequestDTO): Response<Unit>

    @PUT("/api/v1/chat/upsert_users")
    suspend fun upsertUser(@Body body: ChatUpsertUserBody): Response<Unit>

    /** Deletes the message with this id. */
    @DELETE("/api/v1/chat/messages/{message_id}")
    suspend fun removeMember(@Path("message_id") id: String): Response<Unit>

    @POST("/api/v1/chat/user_tokens")
    suspend fun getChatUserToken(): Response<ChatUserTokenDataDTO>
}
