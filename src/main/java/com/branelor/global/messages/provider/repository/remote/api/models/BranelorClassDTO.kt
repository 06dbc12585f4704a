package com.branelor.global.messages.provider.repository.remote.api.models

import Ql.b_2
import androidx.annotation.Keep

/**
 * Every field is nullable and defaults to null, so any may be omitted.
 */
@Keep
data class BranelorClassDTO constructor(
    @b_2("class_id")
    val classId: String? = null,
    @b_2("class_name")
    val name: String? = null,
    @b_2("building_name")
    val buildingName: String? = null
)
