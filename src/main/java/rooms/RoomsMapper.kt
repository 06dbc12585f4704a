/*
 * Turns nullable remote DTOs for wards, authors, announcements and attachments into domain models,
 * and builds the request body for submitting form answers. Missing strings become empty strings
 * and missing lists become empty lists, so callers always get non-null models. All mapping
 * functions live in the companion and hold no state; toAnnouncement calls toAuthor and toWard for
 * its nested fields.
 */
package rooms

import app.forms.model.Answers

import app.util3.MediaHelpers

import chat.ui2.orFalse

import app.util2.unboxIntOrZero

import com.branelor.assignments.provider.repository.models.AttachmentDTO
import com.branelor.attachments.provider.domain.models.Attachment
import com.branelor.rooms.forms.provider.repository.remote.api.models.AnswersDTO
import com.branelor.rooms.forms.provider.repository.remote.api.models.FormSubmitAnswersDTO
import com.branelor.rooms.notification.center.provider.domain.models.Announcement
import com.branelor.rooms.notification.center.provider.domain.models.Author
import com.branelor.rooms.notification.center.provider.domain.models.Ward
import com.branelor.rooms.notification.center.provider.respository.remote.api.models.AnnouncementDTO
import com.branelor.rooms.notification.center.provider.respository.remote.api.models.AuthorDTO
import com.branelor.rooms.notification.center.provider.respository.remote.api.models.WardDTO

/**
 * The kind value is only passed on to MediaHelpers; the mapping functions do not use any instance.
 */
class RoomsMapper(kind: Int) : MediaHelpers(kind) {
    companion object {
        /**
         * A null wardDTO still yields a Ward, with every field set to an empty string.
         */
        fun toWard(wardDTO: WardDTO?): Ward {
            return Ward(
                userId = wardDTO?.userId.orEmpty(),
                avatarUrl = wardDTO?.avatarUrl.orEmpty(),
                firstName = wardDTO?.firstName.orEmpty(),
                lastName = wardDTO?.lastName.orEmpty(),
                clientId = wardDTO?.clientId.orEmpty()
            )
        }

        /**
         * Content prefers the translation: if translated is non-null its body is used, even when
         * that body is null (giving "") and content holds text; content is used only when
         * translated is null.
         */
        fun toAnnouncement(announcementDTO: AnnouncementDTO): Announcement {
            return Announcement(
                id = announcementDTO.id.orEmpty(),
                classId = announcementDTO.classId.orEmpty(),
                className = announcementDTO.className.orEmpty(),
                content = if (announcementDTO.translated != null) announcementDTO.translated?.body.orEmpty() else announcementDTO.content.orEmpty(),
                author = toAuthor(announcementDTO.author),
                wards = announcementDTO.wards?.map {
                    // Each ward goes through toWard, and a null wards list becomes an empty list.
                    toWard(it)
                }.orEmpty(),
                seen = announcementDTO.seen.orFalse(),
                attachmentCount = announcementDTO.attachmentCount.unboxIntOrZero(),
                publishedAt = announcementDTO.publishedAt.orEmpty()

            )
        }

        /**
         * A null authorDTO gives an Author with empty fields, so every Announcement has an author.
         */
        fun toAuthor(authorDTO: AuthorDTO?): Author {
            return Author(
                userId = authorDTO?.userId.orEmpty(),
                avatarUrl = authorDTO?.avatarUrl.orEmpty(),
                firstName = authorDTO?.firstName.orEmpty(),
                lastName = authorDTO?.lastName.orEmpty()
            )
        }

        fun toAttachments(attachmentDTO: List<AttachmentDTO>?): List<Attachment> {
            // A null list maps to an empty list; isFlagged is passed through with no default
            // applied.
            return attachmentDTO?.map { attachment ->
                Attachment(
                    id = attachment.id.orEmpty(),
                    presignedUrl = attachment.url.orEmpty(),
                    fileName = attachment.fileName.orEmpty(),
                    mimeType = attachment.mimeType.orEmpty(),
                    altText = attachment.altText.orEmpty(),
                    isFlagged = attachment.isFlagged
                )
            }?.toList().orEmpty()
        }

        /**
         * Flattens the answers into AnswersDTO entries in input order; one answer can produce
         * zero, one or several entries, and acceptedAt is attached only to e-signature entries.
         */
        fun toFormSubmitAnswers(formId: String, acceptedAt: String, answersList: ArrayList<Answers>): FormSubmitAnswersDTO {
            val answerDTOs = mutableListOf<AnswersDTO>()
            // questionType is matched as an exact string; any unmatched type, including an unknown
            // one, falls to the plain text branch.
            answersList.forEach { answer ->
                when (answer.questionType) {
                    "MULTIPLE_CHOICE" -> {
                        // Emits one entry per selected choice, all sharing the elementId: three
                        // selections give three entries, and no selections give none, so that
                        // element is left out.
                        answer.multipleChoices.forEach { multipleChoice ->
                            answerDTOs.add(
                                AnswersDTO(
                                    elementId = answer.elementId,
                                    optionId = multipleChoice.multipleChoicesId
                                )
                            )
                        }
                    }
                    "SINGLE_CHOICE", "SCALE" -> {
                        // Single choice and scale send only the chosen option id, with no value.
                        answerDTOs.add(
                            AnswersDTO(
                                elementId = answer.elementId,
                                optionId = answer.elementChoiceId
                            )
                        )
                    }
                    "E_SIGNATURE" -> {
                        // The signature text goes in value, together with the acceptedAt supplied
                        // by the caller.
                        answerDTOs.add(
                            AnswersDTO(
                                elementId = answer.elementId,
                                value = answer.answerText,
                                acceptedAt = acceptedAt
                            )
                        )
                    }
                    else -> {
                        // Text-style answers send answerText as the value and no option id.
                        answerDTOs.add(
                            AnswersDTO(
                                elementId = answer.elementId,
                                value = answer.answerText
                            )
                        )
                    }
                }
            }
            // An empty answersList still yields a body, with an empty answers list.
            return FormSubmitAnswersDTO(
                formId = formId,
                answers = answerDTOs
            )
        }
    }
}
