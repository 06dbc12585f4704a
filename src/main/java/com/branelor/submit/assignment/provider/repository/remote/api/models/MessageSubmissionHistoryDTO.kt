/*
 * Holds one submission history entry from JSON, with nested AttachmentDTO items. All properties
 * are nullable and default to null, so absent keys stay null.
 */
package com.branelor.submit.assignment.provider.repository.remote.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

@Keep
data class MessageSubmissionHistoryDTO(
    @field:JsonName("action") val action: String? = null,
    @field:JsonName("attachments") val attachments: List<AttachmentDTO>? = null,
    @field:JsonName("author") val author: String? = null,
    @field:JsonName("content") val content: String? = null,
    @field:JsonName("feedback") val feedback: String? = null,
    @field:JsonName("status") val status: String? = null,
)
