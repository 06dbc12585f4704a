/*
 * Notification setting keyed by its name and id. A null notificationId throws NullPointerException
 * at construction, because the id is forced for the key.
 */
package app.model

data class Notification2(
    val notificationId: Long?,
    val notificationName: String,
    val isChecked: Boolean,
    val orgId: Long
): NamedKey(notificationName, notificationId!!) {
    override fun toString(): String =
        "Notification(notificationId=$notificationId, notificationName=$notificationName, isChecked=$isChecked, orgId=$orgId)"
}
