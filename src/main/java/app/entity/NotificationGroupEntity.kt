package app.entity

/**
 * A notification group of an organization (table `NotificationGroupEntity`), ticked when the user
 * subscribed to it.
 */
data class NotificationGroupEntity(
    val id: Long,
    val orgId: Long,
    val name: String?,
    val isChecked: Boolean,
)
