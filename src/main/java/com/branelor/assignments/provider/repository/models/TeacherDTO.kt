/*
 * Gson model of a teacher; each field is nullable and stays null when its JSON key is absent, and
 * @Keep protects the class from shrinking.
 */
package com.branelor.assignments.provider.repository.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class TeacherDTO(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("avatarUrl")
    val avatarUrl: String? = null,
    @SerializedName("userId")
    val userId: String? = null
)
