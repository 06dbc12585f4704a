/*
 * R8 merged two three-part classes into this one: the chat cleanup of a new session (logout of
 * the chat user, the chat users, the chat user) and the chat repository's remote side (chat API,
 * channel API, options).
 */
package composite

import app.support.ProviderFactory
import chat.LogoutChatUserUseCase
import chat.api.ChatChannelApi
import chatapi.ChatApi
import chatusecase.ChatUserUseCase
import chatusecase.ChatUsersUseCase

class CompositeUseCase private constructor(
    /** Which of the shapes below built this object. */
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) {
    /** The chat cleanup of a new session. */
    constructor(logoutChatUser: LogoutChatUserUseCase, chatUsers: ChatUsersUseCase, chatUser: ChatUserUseCase) : this(0, logoutChatUser, chatUsers, chatUser)

    /** The chat repository's remote side. */
    constructor(chatApi: ChatApi, channelApi: ChatChannelApi, options: ProviderFactory) : this(1, chatApi, channelApi, options)
}
