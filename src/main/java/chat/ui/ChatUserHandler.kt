// Turns the chat platform's API answers into chat user results.
package chat.ui

import result.ChatUserError
import result.ChatUserLoaded
import result.ChatUserResult
import result.NoResultError

object ChatUserHandler {

    /** A 2xx answer with a body is loaded; any other answer is an error. */
    fun toResult(response: retrofit2.Response<*>): ChatUserResult {
        val body = response.body()
        return if (response.isSuccessful && body != null) ChatUserLoaded(body) else ChatUserError(NoResultError)
    }
}
