/*
 * A data source of the chat and organization layers. R8 merged three of them: the organization
 * API's remote source, the chat user's source over the chat client, and the local chat source
 * (preferences and local store).
 */
package chat

import app.chat.filter.ChatClientProvider
import app.core.result.ApiResponse
import app.core.result.Failure
import app.core.result.ResultUnit
import app.core.result.Success
import app.core.result.mapResponseToResult
import app.util3.MediaHelpers
import chatlocal.ChatLocalStore
import chatprefs.ChatPreferences
import chatusecase.ChatUserUseCase
import organizationapi.OrganizationApi
import organizationapi.toSchool
import school.model.School

class ChatDataSource private constructor(
    /** Which of the shapes below built this object. */
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) {
    /** The organization API's remote source, with its mapper. */
    constructor(api: OrganizationApi, mapper: MediaHelpers) : this(0, api, mapper)

    /** The chat user's source over the chat client. */
    constructor(chatUser: ChatUserUseCase, chatClientProvider: ChatClientProvider) : this(1, chatUser, chatClientProvider)

    /** The local chat source: preferences and the local store (binding id 64). */
    constructor(preferences: ChatPreferences, localStore: ChatLocalStore) : this(2, preferences, localStore)

    /**
     * The organization source's call (kind 0): the schools of [clientId] from the organizations
     * API. A reply that is not a 2xx, or a call that throws, is a Failure(ResultUnit).
     */
    suspend fun fetchOrganizationInfo(clientId: Long): ApiResponse<List<School>> =
        try {
            when (val response = mapResponseToResult((first as OrganizationApi).getOrganizations(clientId))) {
                is Failure -> response
                is Success -> Success(response.data.map { it.toSchool() })
            }
        } catch (e: Exception) {
            Failure(ResultUnit)
        }
}
