/*
 * A member page's load: the typed outcome of the audience call (ChatUserLoaded with the page, or ChatUserError), and
 * the same outcome as the member list's paging source reads it (ChannelResultSuccess holding the loaded value, or
 * ChannelResultFailure).
 */
package results

sealed interface ChatUserResult<out T>

data class ChatUserLoaded<out T>(val data: T) : ChatUserResult<T>

data class ChatUserError(val error: Any?) : ChatUserResult<Nothing>

data class ChannelResultSuccess(val data: Loaded<*>)

data class ChannelResultFailure(val error: Any?)
