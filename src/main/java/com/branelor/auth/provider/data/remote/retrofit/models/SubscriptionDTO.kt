/*
 * Gson model of one subscription: its name, whether mobile use is enabled, and its list of named
 * SubscriptionFlagDTO settings, all defaulting to null.
 */
package com.branelor.auth.provider.data.remote.retrofit.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class SubscriptionDTO(
    @field:SerializedName("name") val name: String? = null,
    @field:SerializedName("mobile_enabled") val mobileEnabled: Boolean? = null,
    @field:SerializedName("settings") val settings: List<SubscriptionFlagDTO>? = null,
)
