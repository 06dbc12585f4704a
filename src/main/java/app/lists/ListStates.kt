/*
 * The picker lists' states whose rows app.actions.ChatComposeRenderer draws by index: the groups (kind 4) and the
 * schools (kind 6) with the search text and the picked item, and the notifications (kind 5).
 */
package app.lists

import app.models.NamedItem

/** The groups to pick from ([NamedItem]s), the search text they are filtered by and the group picked (none yet: null). */
data class GroupListState(val items: List<Any?> = emptyList(), val query: String = "", val selected: NamedItem? = null)

/** The schools to pick from ([NamedItem]s), the one picked and the search text. */
data class SchoolListState(val items: List<Any?>, val selected: NamedItem, val query: String = "")

/** The notification rows ([app.options.NotificationItem]s). */
data class NotificationListState(val items: List<Any?> = emptyList())
