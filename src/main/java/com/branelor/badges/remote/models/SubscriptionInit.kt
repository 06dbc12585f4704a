/*
 * Opening message for a subscription connection, typed "connection_init" by default, whose default
 * payload is a bare Any instance.
 */
package com.branelor.badges.remote.models

import com.google.gson.annotations.SerializedName as FieldName
import androidx.annotation.Keep

@Keep
data class SubscriptionInit(
    @field:FieldName("type") val type: String = "connection_init",
    @field:FieldName("payload") val payload: Any = Any()
)
