/*
 * The caller's submission for an assignment: its state, grade and feedback, when it was turned in
 * and returned, and what was handed in.
 */
package com.branelor.assignments.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StudentSubmissionDTO(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("studentId")
    val studentId: String? = null,
    @SerializedName("assignmentId")
    val assignmentId: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("late")
    val late: Boolean? = null,
    @SerializedName("turnedIn")
    val turnedIn: Boolean? = null,
    @SerializedName("grade")
    val grade: String? = null,
    @SerializedName("feedback")
    val feedback: String? = null,
    @SerializedName("gradedAt")
    val gradedAt: String? = null,
    @SerializedName("returnedAt")
    val returnedAt: String? = null,
    @SerializedName("turnedInAt")
    val turnedInAt: String? = null,
    @SerializedName("updatedAt")
    val updatedAt: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("content")
    val content: SubmissionContentDTO? = null
)
