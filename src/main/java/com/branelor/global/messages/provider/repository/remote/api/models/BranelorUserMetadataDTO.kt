/*
 * Describes a user as Gson parses it. It holds identity and role fields, client ids and building
 * names, and guardians and wards that nest this same type. It also holds associated wards, classes
 * split into shared and other, and a map from a string key to the classes shared with wards. Every
 * property except that map is nullable and defaults to null.
 */
package com.branelor.global.messages.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * The map has no default, so there is no no-argument constructor; Gson then sets fields
 * reflectively, and absent keys stay null.
 */
@Keep
data class BranelorUserMetadataDTO constructor(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("full_name")
    val fullName: String? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("avatar_url")
    val avatarUrl: String? = null,
    @SerializedName("role")
    val role: String? = null,
    @SerializedName("client_ids")
    val clientIds: List<Int?>? = null,
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("buildings")
    val buildings: List<String?>? = null,
    @SerializedName("guardians")
    val guardians: List<BranelorUserMetadataDTO?>? = null,
    @SerializedName("wards")
    val wards: List<BranelorUserMetadataDTO?>? = null,
    @SerializedName("associated_wards")
    val associatedWards: List<AssociatedWardDTO?>? = null,
    @SerializedName("shared_classes")
    val sharedClasses: List<BranelorClassDTO?>? = null,
    @SerializedName("other_classes")
    val otherClasses: List<BranelorClassDTO?>? = null,
    @SerializedName("classes_shared_with_wards")
    val classesSharedWithWards: Map<String, List<BranelorClassDTO?>?>,
    @SerializedName("can_message")
    val canMessage: Boolean? = null
)
