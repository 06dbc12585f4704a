/*
 * One page of a student's incentive activity, with the student's overview and paging counts and
 * tokens.
 */
package com.branelor.pbis.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IncentivesResponseDTO(
    @SerializedName("incentives") val incentives: List<IncentiveDTO>? = null,
    @SerializedName("student") val student: BehaviorStudentResponseDTO? = null,
    @SerializedName("totalItems") val totalItems: Int? = null,
    @SerializedName("totalPages") val totalPages: Int? = null,
    @SerializedName("nextPageToken") val nextPageToken: Int? = null,
    @SerializedName("previousPageToken") val previousPageToken: Int? = null
)
