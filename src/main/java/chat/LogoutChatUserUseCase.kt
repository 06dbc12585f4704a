/*
 * R8 merged three API-and-mapper pairs into this class: the streams remote source, the
 * notification-schedules remote source, and the chat user's logout (client and user repository).
 */
package chat

import app.chat.filter.ChatClientProvider
import app.streams2.StreamsApi
import chat.api.NotificationScheduleApi
import chatapi.NotificationSchedulesMapper
import chatuser.ChatUserRepository
import streamsapi.StreamsMapper

class LogoutChatUserUseCase private constructor(
    /** Which of the shapes below built this object. */
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) {
    /** The streams API's remote source. */
    constructor(api: StreamsApi, mapper: StreamsMapper) : this(0, api, mapper)

    /** The notification schedules' remote source. */
    constructor(api: NotificationScheduleApi, mapper: NotificationSchedulesMapper) : this(1, api, mapper)

    /** Logs the chat user out of the chat client. */
    constructor(chatClientProvider: ChatClientProvider, repository: ChatUserRepository) : this(2, chatClientProvider, repository)
}
