/*
 * A data source of the chat and organization layers. R8 merged three of them: the organization
 * API's remote source, the chat user's source over the chat client, and the local chat source
 * (preferences and local store).
 */
package chat

import app.chat.filter.ChatClientProvider
import app.util3.MediaHelpers
import chatlocal.ChatLocalStore
import chatprefs.ChatPreferences
import chatusecase.ChatUserUseCase
import organizationapi.OrganizationApi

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
}
