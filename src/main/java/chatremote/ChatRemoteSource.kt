/*
 * The chat user's remote source: over the chat API (binding id 65), or, for the notification
 * settings, over the signed-in user.
 */
package chatremote

import authuser.AuthUserUseCase
import chatapi.ChatApi

class ChatRemoteSource private constructor(
    /** Which of the shapes below built this object. */
    @JvmField val kind: Int,
    @JvmField val first: Any?,
) {
    /** Over the chat API. */
    constructor(api: ChatApi) : this(0, api)

    /** Over the signed-in user. */
    constructor(authUser: AuthUserUseCase) : this(1, authUser)
}
