/*
 * Gson request body that wraps a required NotificationPreferenceDTO under the
 * notification_preference key.
 */
package com.branelor.auth.provider.data.remote.retrofit.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class UpdateNotificationRequestBodyDTO(
    @field:SerializedName("notification_preference") val notificationPreference: NotificationPreferenceDTO,
)
