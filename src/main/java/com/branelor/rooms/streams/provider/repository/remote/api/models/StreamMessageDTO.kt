/*
 * Two data class variants of the sealed base hold the two kinds of message a stream item can
 * carry. The nested StreamSubmissionDTO is not a variant: it is a plain holder that the assignment
 * uses both as a list and as a single entry. Every property is nullable with a null default, so
 * any key may be missing. Each subclass has @Keep and its own @JsonField names, which match the
 * JSON keys exactly with no alternates, unlike the list and page types beside them.
 */
package com.branelor.rooms.streams.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName as JsonField
import androidx.annotation.Keep

/**
 * The decoded "message" of a stream item: an announcement or an assignment, chosen by the item's
 * streamType. Gson leaves absent keys null.
 */
sealed class StreamMessageDTO {

    /**
     * The announcement variant has no title or instructions, only the single body string, and its
     * dates stay the raw strings from the JSON.
     */
    @Keep
    data class StreamAnnouncementDTO(
        @JsonField("id") val id: String? = null,
        @JsonField("termId") val termId: String? = null,
        @JsonField("classId") val classId: String? = null,
        @JsonField("googleClassroomId") val googleClassroomId: String? = null,
        @JsonField("state") val state: String? = null,
        @JsonField("links") val links: List<String>? = null,
        @JsonField("districtId") val districtId: String? = null,
        @JsonField("createdAt") val createdAt: String? = null,
        @JsonField("updatedAt") val updatedAt: String? = null,
        @JsonField("scheduledAt") val scheduledAt: String? = null,
        @JsonField("deletedAt") val deletedAt: String? = null,
        @JsonField("attachments") val attachments: List<AttachmentDTO>? = null,
        @JsonField("body") val body: String? = null,
    ) : StreamMessageDTO()

    @Keep
    data class StreamAssignmentDTO(
        @JsonField("id") val id: String? = null,
        @JsonField("state") val state: String? = null,
        @JsonField("termId") val termId: String? = null,
        @JsonField("classId") val classId: String? = null,
        @JsonField("className") val className: String? = null,
        @JsonField("createdAt") val createdAt: String? = null,
        @JsonField("updatedAt") val updatedAt: String? = null,
        @JsonField("scheduledAt") val scheduledAt: String? = null,
        @JsonField("deletedAt") val deletedAt: String? = null,
        @JsonField("districtId") val districtId: String? = null,
        @JsonField("links") val links: List<String>? = null,
        @JsonField("attachments") val attachments: List<AttachmentDTO>? = null,
        @JsonField("dueDate") val dueDate: String? = null,
        @JsonField("title") val title: String? = null,
        @JsonField("instructions") val instructions: String? = null,
        @JsonField("fileRequired") val fileRequired: Boolean? = null,
        @JsonField("maxPoints") val maxPoints: String? = null,
        @JsonField("submissions") val submissions: List<StreamSubmissionDTO>? = null,
        @JsonField("submission") val submission: StreamSubmissionDTO? = null,
        @JsonField("googleClassroomId") val googleClassroomId: String? = null,
        @JsonField("alternateLink") val alternateLink: String? = null,
    ) : StreamMessageDTO()

    /**
     * The student's submission of an assignment; status is a SubmissionStatus entry name.
     */
    @Keep
    data class StreamSubmissionDTO(
        @JsonField("arn") val arn: String? = null,
        @JsonField("reviewed") val reviewed: Boolean? = null,
        @JsonField("turnedIn") val turnedIn: Boolean? = null,
        @JsonField("grade") val grade: String? = null,
        @JsonField("status") val status: String? = null,
        @JsonField("turnedInAt") val turnedInAt: String? = null,
    )
}
