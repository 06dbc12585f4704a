/*
 * One submission-history entry as the server sends it; every field may be missing.
 */
package com.branelor.submit.assignment.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubmissionHistoryDTO(
    @field:SerializedName("id") val id: String? = null,
    @field:SerializedName("historyType") val historyType: String? = null,
    @field:SerializedName("message") val message: MessageSubmissionHistoryDTO? = null,
    @field:SerializedName("createdAt") val createdAt: String? = null,
)
