/*
 * This device as the platform's notification service knows it: the id the group subscriptions are
 * kept under.
 */
package app.notifications.model

import com.google.gson.annotations.SerializedName

data class NotificationDevice(@SerializedName("id") val id: Long)
