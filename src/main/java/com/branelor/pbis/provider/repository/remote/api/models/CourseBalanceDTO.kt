/*
 * A student's point balance in one class, as the behavior API sends it.
 */
package com.branelor.pbis.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CourseBalanceDTO(
    @SerializedName("balance") val balance: Int? = null,
    @SerializedName("courseId") val courseId: String? = null
)
