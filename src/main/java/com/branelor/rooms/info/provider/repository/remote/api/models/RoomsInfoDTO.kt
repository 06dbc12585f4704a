/*
 * Gson model that maps one JSON object onto nullable Kotlin properties, which Gson reads and
 * writes by reflection. On parsing, each multi-word property accepts either its snake_case key or
 * its camelCase alternate, while serialization writes the snake_case value name. A key that is
 * absent or JSON null leaves its property null, so callers must null-check every field, including
 * the booleans and the list.
 */
package com.branelor.rooms.info.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RoomsInfoDTO(
    @SerializedName(value = "archived_at", alternate = ["archivedAt"])
    val archivedAt: String?,
    @SerializedName("active")
    val active: Boolean?,
    @SerializedName(value = "avatar_url", alternate = ["avatarUrl"])
    val avatarUrl: String?,
    @SerializedName(value = "client_id", alternate = ["clientId"])
    val clientId: String?,
    @SerializedName(value = "created_at", alternate = ["createdAt"])
    val createdAt: String?,
    @SerializedName(value = "district_id", alternate = ["districtId"])
    val districtId: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName(value = "entity_type", alternate = ["entityType"])
    val entityType: String?,
    @SerializedName(value = "first_name", alternate = ["firstName"])
    val firstName: String?,
    @SerializedName(value = "last_name", alternate = ["lastName"])
    val lastName: String?,
    @SerializedName(value = "updated_at", alternate = ["updatedAt"])
    val updatedAt: String?,
    @SerializedName(value = "user_id", alternate = ["userId"])
    val userId: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName(value = "time_zone", alternate = ["timeZone"])
    val timeZone: String?,
    @SerializedName(value = "notification_preferences", alternate = ["notificationPreferences"])
    val notificationPreferences: List<NotificationServiceDTO>?,
    @SerializedName(value = "phone_number", alternate = ["phoneNumber"]) val phoneNumber: String?,
    @SerializedName(
        value = "phone_number_verified_at",
        alternate = ["phoneNumberVerifiedAt"]
    ) val phoneNumberVerifiedAt: String?,
    @SerializedName(
        value = "guardianships_changed_since_last_seen",
        alternate = ["guardianshipsChangedSinceLastSeen"]
    )
    val guardianshipsChangedSinceLastSeen: Boolean?,
    @SerializedName(
        value = "contact_info_changed_since_last_seen",
        alternate = ["contactInfoChangedSinceLastSeen"]
    )
    val contactInfoChangedSinceLastSeen: Boolean?
)
