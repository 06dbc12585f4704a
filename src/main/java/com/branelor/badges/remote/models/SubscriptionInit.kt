package com.branelor.badges.remote.models

import serialization.FieldName
import androidx.annotation.Keep

/**
 * The defaults build the init message, so callers need not pass any arguments.
 */
@Keep
data class SubscriptionInit(
    @field:FieldName("type") val type: String = "connection_init",
    @field:FieldName("payload") val payload: Any = Any()
)
