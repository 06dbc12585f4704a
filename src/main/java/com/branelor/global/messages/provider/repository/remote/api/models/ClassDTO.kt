/*
 * Describes one class record read by Gson, with its teachers as TeacherDTO entries. Several keys
 * accept camelCase or snake_case, so color_code or colorCode both fill colorCode; if both appear,
 * Gson keeps the later one.
 */
package com.branelor.global.messages.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * When Gson serializes this class it writes only the primary camelCase names, never the snake_case
 * alternates.
 */
@Keep
data class ClassDTO(
    @SerializedName(value = "className", alternate = ["class_name"])
    val className: String? = null,
    @SerializedName(value = "colorCode", alternate = ["color_code"])
    val colorCode: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName(value = "arnId", alternate = ["arn_id"])
    val arnId: String? = null,
    @SerializedName("published")
    val published: Boolean? = null,
    @SerializedName("enrollments")
    val enrollments: Int? = null,
    @SerializedName("teachers")
    val teachers: List<TeacherDTO>? = null,
    @SerializedName(value = "termClassComposeId", alternate = ["term_class_compose_id"])
    val termClassComposeId: String? = null,
    @SerializedName(value = "roomId", alternate = ["room_id"])
    val roomId: String? = null,
    @SerializedName(value = "buildingId", alternate = ["building_id"])
    val buildingId: String? = null,
)
