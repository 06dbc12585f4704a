/*
 * The sources of the notification settings: the remote settings API with its mapper, or the chat
 * user's notifications over the chat client.
 */
package notificationsdata

import app.chat.filter.ChatClientProvider
import chatremote.ChatRemoteSource
import chatremote.RemoteSettingsApi
import chatremote.RemoteSettingsMapper
import chatusecase.ChatUserUseCase

class NotificationsSource private constructor(
    /** Which of the shapes below built this object. */
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) {
    /** The remote settings API with its mapper. */
    constructor(api: RemoteSettingsApi, mapper: RemoteSettingsMapper, remote: ChatRemoteSource) : this(0, api, mapper, remote)

    /** The chat user's notifications over the chat client. */
    constructor(chatUser: ChatUserUseCase, notificationsUser: ChatUserUseCase, chatClientProvider: ChatClientProvider) : this(1, chatUser, notificationsUser, chatClientProvider)
}
