/*
 * A notification group of one of the user's schools (say a team or a club); subscribed says whether
 * this device gets the group's notifications.
 */
package app.notifications.model

import com.google.gson.annotations.SerializedName

data class NotificationGroup(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("organization_id") val organizationId: Long,
    @SerializedName("subscribed") val subscribed: Boolean,
)
