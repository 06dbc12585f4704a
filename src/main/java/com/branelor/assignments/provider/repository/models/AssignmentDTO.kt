/*
 * One assignment as GET v1/assignments/{assignment_id} returns it: its content, dates and points,
 * the teacher, the files and links attached to it, and the caller's own submission. Every field
 * may be missing.
 */
package com.branelor.assignments.provider.repository.models

import androidx.annotation.Keep
import com.branelor.submit.assignment.provider.repository.remote.api.models.AttachmentDTO
import com.google.gson.annotations.SerializedName

@Keep
data class AssignmentDTO(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("instructions")
    val instructions: String? = null,
    @SerializedName("teacher")
    val teacher: TeacherDTO? = null,
    @SerializedName("classroomId")
    val classroomId: String? = null,
    @SerializedName("classroomName")
    val classroomName: String? = null,
    @SerializedName("attachments")
    val attachments: List<AttachmentDTO>? = null,
    @SerializedName("links")
    val links: List<String>? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("dueAt")
    val dueAt: String? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("updatedAt")
    val updatedAt: String? = null,
    @SerializedName("points")
    val points: String? = null,
    @SerializedName("submissionRequired")
    val submissionRequired: Boolean? = null,
    @SerializedName("locked")
    val locked: Boolean? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("translated")
    val translated: TranslatedAssignmentDTO? = null,
    @SerializedName("studentSubmission")
    val studentSubmission: StudentSubmissionDTO? = null
)
