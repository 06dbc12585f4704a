package com.branelor.auth.provider.data.remote.retrofit.models

import Ql.b_2
import androidx.annotation.Keep

/**
 * A null isEnabled is neither true nor false, so callers must choose a fallback.
 */
@Keep
data class SubscriptionFlagDTO(
    @field:b_2("name") val name: String? = null,
    @field:b_2("is_enabled") val isEnabled: Boolean? = null,
)
