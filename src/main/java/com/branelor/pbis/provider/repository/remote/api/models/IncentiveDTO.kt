/*
 * One incentive (points given or taken, or a reward) as the behavior API sends it; every field
 * may be missing, and value is the points as text.
 */
package com.branelor.pbis.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IncentiveDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("className") val className: String? = null,
    @SerializedName("value") val value: String = "",
    @SerializedName("type") val type: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("createdAt") val createdAt: String? = null
)
