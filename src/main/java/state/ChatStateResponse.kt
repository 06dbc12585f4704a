/* The outcome of a chat call a thread step waits on: its value, or the error it failed with. */
package state

sealed class ChatStateResponse<out T> {
    class Success<out T>(val data: T) : ChatStateResponse<T>()
    class Error(val error: Throwable?) : ChatStateResponse<Nothing>()
}
