package com.branelor.auth.provider.data.remote.retrofit.models

import Ql.b_2
import androidx.annotation.Keep

/**
 * The preference is required and has no default, so it must be supplied.
 */
@Keep
data class UpdateNotificationRequestBodyDTO(
    @field:b_2("notification_preference") val notificationPreference: NotificationPreferenceDTO,
)
