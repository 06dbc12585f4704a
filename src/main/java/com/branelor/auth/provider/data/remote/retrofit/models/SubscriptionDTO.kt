package com.branelor.auth.provider.data.remote.retrofit.models

import Ql.b_2
import androidx.annotation.Keep

/**
 * A null settings list differs from an empty one; check both before iterating.
 */
@Keep
data class SubscriptionDTO(
    @field:b_2("name") val name: String? = null,
    @field:b_2("mobile_enabled") val mobileEnabled: Boolean? = null,
    @field:b_2("settings") val settings: List<SubscriptionFlagDTO>? = null,
)
