/*
 * Command that ends a badge subscription; callers pass only id, since type defaults to "stop".
 */
package com.branelor.badges.remote.models

import com.google.gson.annotations.SerializedName as FieldName
import androidx.annotation.Keep

@Keep
data class BadgeSubscriptionDisconnectCommand(
    @field:FieldName("type")  val type : String = "stop",
    @field:FieldName("id")  val id : String
)
