package com.branelor.global.messages.provider.repository.remote.api.models

import Ql.b_2
import androidx.annotation.Keep

/**
 * Every field is nullable and defaults to null, so any may be omitted.
 */
@Keep
data class AssociatedWardDTO constructor(
    @b_2("user_id")
    val userId: String? = null,
    @b_2("full_name")
    val fullName: String? = null,
    @b_2("avatar_url")
    val avatarUrl: String? = null
)
