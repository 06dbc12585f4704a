/*
 * Gathers mobile feature switches and a participant limit from JSON, with flaggedMessagesRole and
 * rooms read as nested objects.
 */
package com.branelor.auth.provider.data.remote.retrofit.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor and Gson keeps those defaults
 * for absent keys; behaviorGlobalPointsEnabled accepts either the camelCase or the snake_case key.
 */
@Keep
data class MobileSettingsDTO(
    @SerializedName("rooms_enabled") val roomsEnabled: Boolean? = false,
    @SerializedName("media_enabled") val mediaEnabled: Boolean? = false,
    @SerializedName("flagged_messages") val flaggedMessages: Boolean? = false,
    @SerializedName("flagged_messages_for_roles") val flaggedMessagesRole: FlaggedMessagesRolesDTO? = null,
    @SerializedName("chat_max_participants") val chatMaxParticipants: Int? = null,
    @SerializedName("enabled_behavior") val enabledBehavior: Boolean? = false,
    @SerializedName("forms_enabled") val formsEnabled: Boolean? = false,
    @SerializedName("behaviorGlobalPoints", alternate = ["behavior_global_points"]) val behaviorGlobalPointsEnabled: Boolean? = false,
    @SerializedName("rooms") val rooms: RoomsDTO? = null
)
