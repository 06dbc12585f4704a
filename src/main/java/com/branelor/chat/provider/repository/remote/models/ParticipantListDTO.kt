/*
 * The people of a class who can take part in its threads: teachers and students, each student
 * entry holding that student's guardians.
 */
package com.branelor.chat.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ParticipantListDTO(
    @SerializedName("teachers") val teachers: List<ParticipantDTO>? = null,
    @SerializedName("students") val students: List<ParticipantDTO>? = null,
)
