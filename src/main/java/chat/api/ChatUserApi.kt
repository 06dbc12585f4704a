/*
 * Looks up chat metadata for a single audience member, addressed by both the client id and the
 * user's String id.
 */
package chat.api

import Jv.S_2
import Mv.f_2
import Mv.s_2
import com.branelor.global.messages.provider.repository.remote.api.models.BranelorUserMetadataDTO

interface ChatUserApi {
    @f_2("/v2/clients/{client_id}/chat/audiences/{user_id}")
    suspend fun getUserMetadata(
        @s_2("client_id") clientId: Int,
        @s_2("user_id") userId: String,
    ): S_2<BranelorUserMetadataDTO>
}
