/*
 * Shared helpers of the attachment and chat screens. toPainterSource is the common last step of
 * the chat use cases: whatever the chat client or the platform answered becomes one result.*
 * value (ChatUserLoaded with the body, or ChatUserError).
 */
package app.actions

import app.chat.result.ChatResult
import result.ChatUserError
import result.ChatUserLoaded
import result.ChatUserResult

object AttachmentUiHelper {

    /**
     * A chat client answer (app.chat.result) is converted; platform answers (result.*) pass as
     * they are. Anything else counts as a loaded body.
     */
    @JvmStatic
    fun toPainterSource(result: Any?): ChatUserResult = when (result) {
        is ChatUserResult -> result
        is app.chat.result.ChatUserLoaded<*> -> ChatUserLoaded(result.chatUser)
        is app.chat.result.ChatUserError -> ChatUserError(result.error)
        is ChatResult -> ChatUserError(result)
        else -> ChatUserLoaded(result)
    }
}
