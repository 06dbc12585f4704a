package com.branelor.rooms.classinfo.provider.repository.remote.api.models

import com.branelor.global.messages.provider.repository.remote.api.models.TeacherDTO
import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * The teachers of one class, in the shape the course list uses for them.
 */
@Keep
data class TeachersListDTO(
    @SerializedName("teachers") val teachers: List<TeacherDTO>? = null,
)
