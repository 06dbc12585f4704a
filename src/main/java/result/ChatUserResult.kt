/*
 * What a call of the chat platform's API answers: the loaded body (Unit for calls that return
 * nothing), or an error.
 */
package result

sealed interface ChatUserResult

data class ChatUserLoaded(val data: Any?) : ChatUserResult

data class ChatUserError(val error: Any) : ChatUserResult

/** The call failed, was refused, or brought no body. */
data object NoResultError
