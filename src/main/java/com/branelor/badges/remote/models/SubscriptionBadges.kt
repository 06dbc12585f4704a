/*
 * Badge counts per category, plus a list of unseen items given as strings.
 */
package com.branelor.badges.remote.models

import com.google.gson.annotations.SerializedName as FieldName
import androidx.annotation.Keep

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON stays null rather
 * than becoming zero.
 */
@Keep
data class SubscriptionBadges(
    @field:FieldName("classwork") val classwork : Int? = null,
    @field:FieldName("stream") val stream : Int? = null,
    @field:FieldName("messages") val messages : Int? = null,
    @field:FieldName("behavior") val behavior : Int? = null,
    @field:FieldName("notifications") val notifications : Int? = null,
    @field:FieldName("unseen_items") val unseenItems: List<String>? = null
)
