/*
 * Carries one announcement as a StreamMessage subtype, overriding its links, attachments,
 * createdAt and scheduledAt; every timestamp stays a raw string, and body has a bodyTranslated
 * counterpart.
 */
package classroom

import app.util2.StreamMessage

 data class StreamAnnouncement  (
    val id: String,
    val termId: String,
    val classId: String,
    val state: String,
    override val links: List<Link>,
    val districtId: String,
    override val createdAt: String,
    override val scheduledAt: String,
    val updatedAt: String,
    val deletedAt: String,
    override val attachments: List<Attachment>,
    val bodyTranslated: String,
    val body: String,
    val googleClassroomId: String,
    val className: String) : StreamMessage()
