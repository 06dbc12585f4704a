/*
 * Wraps a submission id and its history entries from JSON. Both are nullable, so callers must
 * handle them missing.
 */
package com.branelor.submit.assignment.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

@Keep
data class SubmissionHistoriesDTO(
    @field:JsonName("submissionId") val submissionId: String? = null,
    @field:JsonName("submissionHistories") val submissionHistories: List<SubmissionHistoryDTO>? = null,
)
