/*
 * Looks up chat metadata for a single audience member, addressed by both the client id and the
 * user's String id; upserts chat users.
 */
package chat.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import com.branelor.global.messages.provider.repository.remote.api.models.BranelorUserMetadataDTO
import com.branelor.global.messages.provider.repository.remote.api.models.ChatUpsertUserBody

interface ChatUserApi {
    @GET("/v2/clients/{client_id}/chat/audiences/{user_id}")
    suspend fun getUserMetadata(
        @Path("client_id") clientId: Int,
        @Path("user_id") userId: String,
    ): Response<BranelorUserMetadataDTO>

    /** Creates or updates these users on the chat service, so a channel can list them as members. */
    @PUT("/api/v1/chat/upsert_users")
    suspend fun upsertUsers(
        @Body chatUpsertUserBody: ChatUpsertUserBody,
    ): Response<Unit>
}
