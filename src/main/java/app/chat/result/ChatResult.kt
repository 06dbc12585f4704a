/*
 * What a call of the chat client (app.chat.filter.ChatClientProvider) answers: the loaded value,
 * or an error saying whether the request failed or the chat was unavailable.
 */
package app.chat.result

sealed interface ChatResult

/** The call's value: a user, a channel, a list of members, messages or attachments. */
data class ChatUserLoaded<out T>(val chatUser: T) : ChatResult

data class ChatUserError(val error: ChatError) : ChatResult

sealed interface ChatError

/** The chat service answered with a failure. */
data object RequestFailed : ChatError

/** There was nothing to ask: no connected user, or nothing found. */
data object Unavailable : ChatError
