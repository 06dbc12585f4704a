/*
 * Holds one classroom assignment as a stream item, with its schedule, original and translated
 * text, points and the viewer's submission.
 */
package classroom

import stream.StreamItem

/**
 * The override properties fill members declared by StreamItem; dates and maxPoints are strings, so
 * sorting or arithmetic on them needs parsing first.
 */
data class StreamAssignment(
    val id : String,
    val termId :  String,
    val classId : String,
    val state : String,
    override val links: List<Link>,
    val districtId : String,
    override val createdAt : String,
    override val scheduledAt : String,
    val updatedAt : String,
    val deletedAt : String,
    override val attachments : List<Attachment>,
    val dueDate : String,
    val fileRequired : Boolean,
    val instructionsTranslated : String,
    val instructions : String,
    val maxPoints : String,
    val titleTranslated : String,
    val title : String,
    val submission : StreamAssignmentSubmission,
    val totalSubmissions : Int,
    val isTranslated : Boolean,
    val googleClassroomId : String,
    val alternateLink : String,
    val className : String,
): StreamItem()
