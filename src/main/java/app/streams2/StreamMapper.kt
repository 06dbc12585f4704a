/*
 * Converts the streams API's DTOs into domain models. toStreamPage keeps a page's items whose type
 * names a known StreamType and hands each to toStreamItem. toStreamItem decodes the raw message
 * JSON with Gson into the DTO for that type and builds an announcement or an assignment, using
 * toAttachment for attachments. Nullable fields become empty strings, false or empty lists, so a
 * null or partial DTO still yields a complete model.
 */
package app.streams2

import app.chat.util5.runOrZero
import app.util2.CoreUtils
import app.util3.isNotEmpty
import app.util3.isPositive
import app.util3.notEqual
import classroom.PostedBy
import classroom.StreamAnnouncement
import classroom.StreamAssignment
import classroom.StreamAssignmentSubmission
import classroom.StreamDomain
import classroom.StreamList
import classroom.StreamType
import classroom.SubmissionStatus
import com.branelor.attachments.provider.domain.models.Attachment
import com.branelor.rooms.streams.provider.repository.remote.api.models.AttachmentDTO
import com.branelor.rooms.streams.provider.repository.remote.api.models.PostedByDTO
import com.branelor.rooms.streams.provider.repository.remote.api.models.StreamDTO
import com.branelor.rooms.streams.provider.repository.remote.api.models.StreamListDTO
import com.branelor.rooms.streams.provider.repository.remote.api.models.StreamMessageDTO
import com.google.gson.Gson
import com.google.gson.JsonObject

/**
 * Holds only companion functions, which callers use as extension functions on the DTO types.
 */
class StreamMapper {

    companion object {
        /**
         * A null receiver gives an attachment with every field empty and isFlagged false;
         * thumbnailUrl is the URL of the first thumbnail named "medium", or empty when none
         * matches.
         */
        fun AttachmentDTO?.toAttachment(): Attachment {
            return Attachment(
                id = this?.id.orEmpty(),
                presignedUrl = this?.url.orEmpty(),
                fileName = this?.fileName.orEmpty(),
                mimeType = this?.mimeType.orEmpty(),
                altText = this?.altText.orEmpty(),
                isFlagged = CoreUtils.orFalse(this?.isFlagged),
                thumbnail = this?.thumbnails?.find { thumbnail -> thumbnail?.name == "medium" }?.url.orEmpty()
            )
        }

        fun StreamDTO?.toStreamItem(translateContentEnabled: Boolean): StreamDomain {

            // valueOf throws IllegalArgumentException for any name that is not a StreamType entry;
            // toStreamPage passes on only items whose type matches an entry name.
            val streamType = StreamType.valueOf(this?.streamType.orEmpty())

            // The message stays a JSON tree until the type is known, because announcements and
            // assignments are decoded into different DTO classes.
            val streamItem =
                this?.message ?: JsonObject()

            val streamContent = when (streamType) {
                StreamType.ANNOUNCEMENT -> {
                    // Gson leaves fields that are absent from the JSON as null, which is why each
                    // field below is defaulted with orEmpty.
                    val content =
                        Gson().fromJson(streamItem, StreamMessageDTO.StreamAnnouncementDTO::class.java)
                    // message uses the translated body only when translateContentEnabled is true
                    // and the body passes isNotEmpty, otherwise the original body; body always
                    // keeps the original text.
                    StreamAnnouncement(
                        id = content.id.orEmpty(),
                        termId = content.termId.orEmpty(),
                        classId = content.classId.orEmpty(),
                        googleClassroomId = content.googleClassroomId.orEmpty(),
                        state = content.state.orEmpty(),
                        links = content.links.orEmpty(),
                        districtId = content.districtId.orEmpty(),
                        createdAt = content.createdAt.orEmpty(),
                        updatedAt = content.updatedAt.orEmpty(),
                        scheduledAt = content.scheduledAt.orEmpty(),
                        deletedAt = content.deletedAt.orEmpty(),
                        attachments = content.attachments?.map { value -> value.toAttachment() }
                            .orEmpty(),
                        bodyTranslated = this?.translatedContentDTO?.body
                            .takeIf { body -> translateContentEnabled && body.isNotEmpty() }
                            ?: content.body.orEmpty(),
                        body = content.body.orEmpty(),
                        className = this?.className.orEmpty()
                    )
                }

                StreamType.SUBMISSABLE_ASSIGNMENT -> {
                    val content =
                        Gson().fromJson(streamItem, StreamMessageDTO.StreamAssignmentDTO::class.java)
                    // True only when a translated title exists and notEqual reports it differs
                    // from the original, so a translation identical to the original shows no
                    // indicator.
                    val showTranslatedIcon =
                        (content.title.notEqual(this?.translatedContentDTO?.title) && this?.translatedContentDTO?.title != null)

                    // Title and instructions take the translated text whenever it passes
                    // isNotEmpty, regardless of translateContentEnabled, while rawTitle and
                    // rawInstructions keep the originals. The submission is the first list entry,
                    // else the single submission. An unknown status name makes valueOf throw
                    // inside runCatching and falls back to SUBMISSION_STATUS_UNSPECIFIED.
                    // submittedCount is the list size when isPositive holds, else 1 if a single
                    // submission exists, else 0. For example, three listed submissions give 3, and
                    // an empty list plus one submission gives 1.
                    StreamAssignment(
                        id = content.id.orEmpty(),
                        state = content.state.orEmpty(),
                        termId = content.termId.orEmpty(),
                        classId = content.classId.orEmpty(),
                        createdAt = content.createdAt.orEmpty(),
                        updatedAt = content.updatedAt.orEmpty(),
                        scheduledAt = content.scheduledAt.orEmpty(),
                        deletedAt = content.deletedAt.orEmpty(),
                        districtId = content.districtId.orEmpty(),
                        links = content.links.orEmpty(),
                        attachments = content.attachments?.map { value -> value.toAttachment() }
                            .orEmpty(),
                        dueDate = content.dueDate.orEmpty(),
                        titleTranslated = this?.translatedContentDTO?.title
                            .takeIf { title -> title.isNotEmpty() }
                            ?: content.title.orEmpty(),
                        title = content.title.orEmpty(),
                        instructionsTranslated = this?.translatedContentDTO?.instructions
                            .takeIf { instructions -> instructions.isNotEmpty() }
                            ?: content.instructions.orEmpty(),
                        instructions = content.instructions.orEmpty(),
                        fileRequired = CoreUtils.orFalse(content.fileRequired),
                        maxPoints = content.maxPoints.orEmpty(),
                        // The first entry of the submissions list takes precedence over the single submission
                        submission = (content.submissions?.firstOrNull() ?: content.submission).let { submission ->
                            StreamAssignmentSubmission(
                                arn = submission?.arn.orEmpty(),
                                reviewed = submission?.reviewed == true,
                                turnedIn = CoreUtils.orFalse(submission?.turnedIn),
                                grade = submission?.grade.orEmpty(),
                                status = submission?.status?.runCatching { SubmissionStatus.valueOf(this) }?.getOrNull()
                                    ?: SubmissionStatus.SUBMISSION_STATUS_UNSPECIFIED,
                                turnedInAt = submission?.turnedInAt.orEmpty()
                            )
                        },
                        totalSubmissions = content.submissions?.size.takeIf { count -> count.isPositive() }
                            ?: if (content.submission != null) 1 else 0,
                        isTranslated = showTranslatedIcon,
                        googleClassroomId = content.googleClassroomId.orEmpty(),
                        alternateLink = content.alternateLink.orEmpty(),
                        className = content.className.orEmpty()
                    )
                }

                // The message of this type is not decoded; it maps to an announcement with every
                // field blank, and the when needs this branch to cover every StreamType entry as
                // an expression.
                StreamType.UNRECOGNIZED -> {
                    StreamAnnouncement(
                        id = "",
                        termId = "",
                        classId = "",
                        googleClassroomId = "",
                        state = "",
                        links = emptyList(),
                        districtId = "",
                        createdAt = "",
                        updatedAt = "",
                        scheduledAt = "",
                        deletedAt = "",
                        attachments = emptyList(),
                        bodyTranslated = "",
                        body = "",
                        className = ""
                    )
                }

                // Gets the same blank placeholder as UNRECOGNIZED, and its message JSON is
                // ignored.
                StreamType.SUBMISSABLE_ARTICLE -> {
                    StreamAnnouncement(
                        id = "",
                        termId = "",
                        classId = "",
                        googleClassroomId = "",
                        state = "",
                        links = emptyList(),
                        districtId = "",
                        createdAt = "",
                        updatedAt = "",
                        scheduledAt = "",
                        deletedAt = "",
                        attachments = emptyList(),
                        bodyTranslated = "",
                        body = "",
                        className = ""
                    )
                }
            }

            // A missing poster is replaced by an empty PostedByDTO, so the poster's names and
            // avatar come out as empty strings; translatedContent holds only the translated body,
            // empty when there is none.
            return StreamDomain(
                id = this?.id.orEmpty(),
                streamId = this?.streamId.runOrZero(),
                type = streamType,
                message = streamContent,
                classId = this?.classId.orEmpty(),
                className = this?.className ?: "",
                postedBy = with(this?.postedBy ?: PostedByDTO()) {
                    PostedBy(
                        firstName = firstName.orEmpty(),
                        lastName = lastName.orEmpty(),
                        avatarUrl = avatarUrl.orEmpty()
                    )
                },
                instructions = this?.translatedContentDTO?.body.orEmpty(),
                seenByCurrentUser = CoreUtils.orFalse(this?.seenByCurrentUser),
            )
        }

        fun StreamListDTO?.toStreamPage(): StreamList {
            // Defaults to one page when meta or totalPages is missing.
            val pageCount = this?.meta?.totalPages?.toInt() ?: 1
            val totalItems = this?.meta?.totalItems?.toInt().runOrZero()
            // Items whose streamType is null or not the name of a StreamType entry are dropped
            // before mapping. For example, a page with types ANNOUNCEMENT and OTHER keeps only the
            // announcement. Every kept item is mapped with translation enabled.
            val supportedStreams = StreamType.entries.map { it.name }
            val streams =
                this?.streamList?.filter { stream -> supportedStreams.contains(stream.streamType) }
                    ?.map { stream -> stream.toStreamItem(true) }.orEmpty()
            // Missing next or previous page tokens become empty strings.
            return StreamList(streams, this?.nextPageToken.orEmpty(), this?.previousPageToken.orEmpty(), pageCount, totalItems)
        }

    }
}
