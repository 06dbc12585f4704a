package com.branelor.auth.provider.data.remote.retrofit.models

import Ql.b_2
import androidx.annotation.Keep

/**
 * Every field may be null, so an instance can carry no subscriptions at all.
 */
@Keep
data class SubscriptionsResponse(
    @field:b_2("name") val id: Int? = null,
    @field:b_2("type") val type: String? = null,
    @field:b_2("subscriptions") val subscriptions: List<SubscriptionDTO>? = null,
)
