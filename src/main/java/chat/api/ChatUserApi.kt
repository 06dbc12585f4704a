/*
 * Looks up chat metadata for a single audience member, addressed by both the client id and the
 * user's String id.
 */
package chat.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import com.branelor.global.messages.provider.repository.remote.api.models.BranelorUserMetadataDTO

interface ChatUserApi {
    @GET("/v2/clients/{client_id}/chat/audiences/{user_id}")
    suspend fun getUserMetadata(
        @Path("client_id") clientId: Int,
        @Path("user_id") userId: String,
    ): Response<BranelorUserMetadataDTO>
}
