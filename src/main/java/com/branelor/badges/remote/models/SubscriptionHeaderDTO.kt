/*
 * Header values for a subscription: "host" has a preset default, and the token goes under the
 * "Authorization" key.
 */
package com.branelor.badges.remote.models

import com.google.gson.annotations.SerializedName as FieldName
import androidx.annotation.Keep

@Keep
data class SubscriptionHeaderDTO(
    @field:FieldName("host") val header: String = "subscriptions.example",
    @field:FieldName("Authorization") val authToken: String = ""
)
