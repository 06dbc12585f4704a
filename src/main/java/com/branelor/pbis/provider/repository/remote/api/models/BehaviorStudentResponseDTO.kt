/*
 * A student's behavior overview: who they are, their balance across classes and per class.
 */
package com.branelor.pbis.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BehaviorStudentResponseDTO(
    @SerializedName("userId") val userId: String? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("globalBalance") val globalBalance: Int? = null,
    @SerializedName("courses") val courses: List<CourseBalanceDTO>? = null
)
