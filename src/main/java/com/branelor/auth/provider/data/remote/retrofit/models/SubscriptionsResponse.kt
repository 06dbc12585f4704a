/*
 * Gson response model pairing a type with its list of SubscriptionDTO entries; every field
 * defaults to null.
 */
package com.branelor.auth.provider.data.remote.retrofit.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class SubscriptionsResponse(
    @field:SerializedName("name") val id: Int? = null,
    @field:SerializedName("type") val type: String? = null,
    @field:SerializedName("subscriptions") val subscriptions: List<SubscriptionDTO>? = null,
)
