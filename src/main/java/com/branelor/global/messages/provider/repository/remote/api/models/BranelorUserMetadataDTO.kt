package com.branelor.global.messages.provider.repository.remote.api.models

import Ql.b_2
import androidx.annotation.Keep

/**
 * classesSharedWithWards is the only field with no default and a non-null type, so it must always
 * be supplied. Its inner lists, like every other list here, may be null or hold null entries.
 * guardians and wards nest this same type.
 */
@Keep
data class BranelorUserMetadataDTO constructor(
    @b_2("id")
    val id: Int? = null,
    @b_2("full_name")
    val fullName: String? = null,
    @b_2("first_name")
    val firstName: String? = null,
    @b_2("last_name")
    val lastName: String? = null,
    @b_2("avatar_url")
    val avatarUrl: String? = null,
    @b_2("role")
    val role: String? = null,
    @b_2("client_ids")
    val clientIds: List<Int?>? = null,
    @b_2("user_id")
    val userId: String? = null,
    @b_2("buildings")
    val buildings: List<String?>? = null,
    @b_2("guardians")
    val guardians: List<BranelorUserMetadataDTO?>? = null,
    @b_2("wards")
    val wards: List<BranelorUserMetadataDTO?>? = null,
    @b_2("associated_wards")
    val associatedWards: List<AssociatedWardDTO?>? = null,
    @b_2("shared_classes")
    val sharedClasses: List<BranelorClassDTO?>? = null,
    @b_2("other_classes")
    val otherClasses: List<BranelorClassDTO?>? = null,
    @b_2("classes_shared_with_wards")
    val classesSharedWithWards: Map<String, List<BranelorClassDTO?>?>,
    @b_2("can_message")
    val canMessage: Boolean? = null
)
