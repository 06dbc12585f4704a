package com.branelor.global.messages.provider.repository.remote.api.models

import Ql.b_2
import androidx.annotation.Keep

/**
 * Several fields pair a camelCase key with a snake_case alternate; keep both spellings when
 * editing. Every field, including published and enrollments, may be null.
 */
@Keep
data class ClassDTO(
    @b_2(value = "className", alternate = ["class_name"])
    val className: String? = null,
    @b_2(value = "colorCode", alternate = ["color_code"])
    val colorCode: String? = null,
    @b_2("id")
    val id: String? = null,
    @b_2(value = "arnId", alternate = ["arn_id"])
    val arnId: String? = null,
    @b_2("published")
    val published: Boolean? = null,
    @b_2("enrollments")
    val enrollments: Int? = null,
    @b_2("teachers")
    val teachers: List<TeacherDTO>? = null,
    @b_2(value = "termClassComposeId", alternate = ["term_class_compose_id"])
    val termClassComposeId: String? = null,
    @b_2(value = "roomId", alternate = ["room_id"])
    val roomId: String? = null,
    @b_2(value = "buildingId", alternate = ["building_id"])
    val buildingId: String? = null,
)
