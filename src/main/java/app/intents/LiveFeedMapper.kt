/*
 * A module object of the app and view-model components, told apart by [kind] as the component
 * builders create it; the section items' mapper wraps a MediaHelpers of its own. It also answers
 * which file extensions the app can send as attachments.
 */
package app.intents

import app.util3.MediaHelpers
import attachments.AttachmentType
import java.util.Locale

class LiveFeedMapper(@JvmField val kind: Int) {

    /** The mapper of the section items, over [helpers]. */
    @JvmField var helpers: MediaHelpers? = null

    constructor(helpers: MediaHelpers) : this(0) {
        this.helpers = helpers
    }

    /**
     * The notification groups of the listed schools, in the schools' order, as the groups screen's
     * rows (ticked: this device gets the group). [groups] is the groups list the notification
     * groups flow gives; a failed schools load lists no group.
     */
    fun mapToGroupsNotificationEvent(
        groups: Any?,
        schools: result.Result<List<school.model.School>>,
    ): app.account.GroupsNotificationEvent.GroupsReceivedEvent =
        app.account.GroupsNotificationEvent.GroupsReceivedEvent(
            ((schools as? result.Success<List<school.model.School>>)?.data ?: emptyList()).flatMap { school ->
                (groups as List<*>).filterIsInstance<app.notifications.model.NotificationGroup>().filter { it.organizationId == school.id }
            }.map { app.model.Notification2(it.id, it.name, it.subscribed, it.organizationId) },
        )

    companion object {
        /**
         * True when one of the attachment types lists [extension] (any case, no dot); null or
         * unknown extensions are not supported.
         */
        @JvmStatic
        fun isSupportedExtension(extension: String?): Boolean {
            if (extension.isNullOrEmpty()) return false
            val lower = extension.lowercase(Locale.ROOT)
            return AttachmentType.entries.any { it.matches(lower) }
        }
    }
}
