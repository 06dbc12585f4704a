package com.branelor.badges.remote.models

import com.google.gson.annotations.SerializedName as FieldName
import androidx.annotation.Keep

/**
 * A message of the badge subscription: its data holds the badge update, and may be absent.
 */
@Keep
data class SubscriptionPayload(
    @field:FieldName("data") val data: OnUpdateUserBadges? = null
)
