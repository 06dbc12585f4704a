/*
 * Gson model of one named subscription setting and whether it is enabled; both fields may be null.
 */
package com.branelor.auth.provider.data.remote.retrofit.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class SubscriptionFlagDTO(
    @field:SerializedName("name") val name: String? = null,
    @field:SerializedName("is_enabled") val isEnabled: Boolean? = null,
)
