/*
 * What a student handed in: the written response and the attached files.
 */
package com.branelor.assignments.provider.repository.models

import androidx.annotation.Keep
import com.branelor.submit.assignment.provider.repository.remote.api.models.AttachmentDTO
import com.google.gson.annotations.SerializedName

@Keep
data class SubmissionContentDTO(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("response")
    val response: String? = null,
    @SerializedName("submissionId")
    val submissionId: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("updatedAt")
    val updatedAt: String? = null,
    @SerializedName("attachments")
    val attachments: List<AttachmentDTO>? = null
)
