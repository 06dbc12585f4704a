/*
 * An announcement entry of a class stream: its author, body, dates, attachments, translation and
 * seen flag. The secondary constructor maps differently named inputs onto the primary one and
 * turns a null translated body into an empty string. Construction then fills nonLinkAttachments
 * from attachments.
 */
package stream.ui

import attachments.AttachmentType
import com.branelor.attachments.ui.models.AttachmentUI

data class AnnouncementUI2(
    val streamId: String,
    val streamIntId: Int,
    override val id: String,
    val author: AuthorUI,
    val content: String,
    val date: String,
    val time: String,
    val attachments: List<AttachmentUI>,
    val isTranslated: Boolean,
    var className: String? = null,
    var wardName: String? = null,
    val googleClassroomId: String,
    val translatedContent: String = "",
    val links: List<String>,
    var seenByCurrentUser: Boolean = false
) : StreamItem() {

    /**
     * Declared in the body, so equals, hashCode and toString leave it out; copy() runs init again
     * and rebuilds it from the new attachments.
     */
    val nonLinkAttachments = arrayListOf<AttachmentUI>()

    /**
     * The form the class-stream mapper builds: [id] is the stream entry's id, [streamId] its number
     * and [messageId] the announcement's own id; [instructions] is the translated body, if any.
     */
    constructor(
        id: String,
        streamId: Int,
        messageId: String,
        author: AuthorUI,
        body: String,
        date: String,
        tooltipDate: String,
        attachments: List<AttachmentUI>,
        translated: Boolean,
        className: String? = null,
        classId: String = "",
        instructions: String?,
        links: List<String> = emptyList(),
        seenByCurrentUser: Boolean = false
    ) : this(
        streamId = id,
        streamIntId = streamId,
        id = messageId,
        author = author,
        content = body,
        date = date,
        time = tooltipDate,
        attachments = attachments,
        isTranslated = translated,
        className = className,
        googleClassroomId = classId,
        translatedContent = instructions.orEmpty(),
        links = links,
        seenByCurrentUser = seenByCurrentUser
    )

    init {
        attachments.forEach {
            // Keeps every non-link attachment in its original order; for example, attachments of
            // types LINK, X and Y give a list holding X then Y.
            if (it.attachmentType != AttachmentType.LINK) {
                nonLinkAttachments.add(it)
            }
        }
    }
}
