/*
 * The notification use cases: over the notification settings' source, over the notification
 * schedules' remote source, or around another one.
 */
package notifications

import chat.LogoutChatUserUseCase
import notificationsdata.NotificationsSource

class NotificationsUseCase private constructor(
    /** Which of the shapes below built this object. */
    @JvmField val kind: Int,
    @JvmField val first: Any?,
) {
    /** Over the notification settings' source. */
    constructor(source: NotificationsSource) : this(0, source)

    /** Over the notification schedules' remote source. */
    constructor(remote: LogoutChatUserUseCase) : this(1, remote)

    /** Around another notifications use case. */
    constructor(notifications: NotificationsUseCase) : this(2, notifications)
}
