package chatimpl

import chatapi.ChatClientGateway
import javax.inject.Provider

/** The chat client implementation: it hands out the current user's session. */
interface DefaultChatClient : ChatClientGateway {
    val sessionProvider: Provider<*>
}
