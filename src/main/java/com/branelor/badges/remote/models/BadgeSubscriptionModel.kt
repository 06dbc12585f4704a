/*
 * Badge update payload whose three fields are all nullable; the "badges" key maps to data and is
 * read as a string.
 */
package com.branelor.badges.remote.models

import com.google.gson.annotations.SerializedName as FieldName
import androidx.annotation.Keep

@Keep
data class BadgeSubscriptionModel(
    @field:FieldName("class_id")  val classId: String?,
    @field:FieldName("badge_type")  val badgeType: String?,
    @field:FieldName("badges")  val data: String?
)
