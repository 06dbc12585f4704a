/*
 * Envelope whose "onUpdateUserBadges" key holds the badge payload, left null when that key is
 * absent.
 */
package com.branelor.badges.remote.models

import com.google.gson.annotations.SerializedName as FieldName
import androidx.annotation.Keep

@Keep
data class OnUpdateUserBadges(
    @field:FieldName("onUpdateUserBadges") val userBadges: BadgeSubscriptionModel?
)
