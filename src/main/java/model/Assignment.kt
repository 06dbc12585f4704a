/*
 * One assignment as the assignment screens work with it: the server's AssignmentDTO with every
 * missing field filled in (empty text, no items, false), the teacher and the caller's own
 * submission with its handed-in content.
 */
package model

import com.branelor.assignments.provider.repository.models.AssignmentDTO
import com.branelor.assignments.provider.repository.models.AttachmentDTO
import com.branelor.assignments.provider.repository.models.StudentSubmissionDTO
import com.branelor.assignments.provider.repository.models.SubmissionContentDTO
import com.branelor.assignments.provider.repository.models.TeacherDTO

/**
 * Every field has a default, so Assignment() is a complete empty value: empty strings, empty
 * lists, false flags and empty nested objects. Nothing in the tree is ever null, and any field
 * from() does not pass keeps its default.
 */
data class Assignment(
    val id: String = "",
    val title: String = "",
    val teacher: Teacher = Teacher(),
    val description: String = "",
    val classroomId: String = "",
    val classroomName: String = "",
    val resources: List<String> = emptyList(),
    val attachments: List<AttachmentDTO> = emptyList(),
    val links: List<String> = emptyList(),
    val status: String = "",
    val category: String = "",
    val settings: String = "",
    val instructions: String = "",
    val dueAt: String = "",
    val createdAt: String = "",
    val updatedAt: String = "",
    val points: String = "",
    val submissionRequired: Boolean = false,
    val locked: Boolean = false,
    val url: String = "",
    val studentSubmission: StudentSubmission = StudentSubmission(),
) {
    /**
     * With all-empty defaults, a missing teacher becomes a Teacher whose fields are blank strings
     * rather than a null.
     */
    data class Teacher(
        val id: String = "",
        val firstName: String = "",
        val lastName: String = "",
        val email: String = "",
        val avatarUrl: String = "",
        val userId: String = "",
    )

    /**
     * late and turnedIn default to false, so an assignment without a submission reads as not
     * turned in and not late.
     */
    data class StudentSubmission(
        val id: String = "",
        val studentId: String = "",
        val assignmentId: String = "",
        val status: String = "",
        val late: Boolean = false,
        val turnedIn: Boolean = false,
        val grade: String = "",
        val feedback: String = "",
        val gradedAt: String = "",
        val returnedAt: String = "",
        val turnedInAt: String = "",
        val updatedAt: String = "",
        val email: String = "",
        val firstName: String = "",
        val lastName: String = "",
        val content: Content = Content(),
    )

    /**
     * Content lives inside the submission and has its own defaults, so
     * Assignment().studentSubmission.content is never null and its attachments are an empty list.
     */
    data class Content(
        val id: String = "",
        val response: String = "",
        val submissionId: String = "",
        val status: String = "",
        val createdAt: String = "",
        val updatedAt: String = "",
        val attachments: List<AttachmentDTO> = emptyList(),
    )

    companion object {
        /**
         * Maps the DTO field by field. A nullable String becomes "" through orEmpty, a nullable
         * list becomes an empty list, and a nullable Boolean becomes false through ?: false.
         * Nested DTOs go through the private helpers, which accept null. Example: a DTO with title
         * null, locked null and studentSubmission null gives title "", locked false, and a
         * StudentSubmission whose strings are all "", whose flags are false and whose content is
         * an empty Content.
         */
        fun from(dto: AssignmentDTO): Assignment = Assignment(
            id = dto.id.orEmpty(),
            title = dto.title.orEmpty(),
            teacher = dto.teacher.toTeacher(),
            description = dto.description.orEmpty(),
            classroomId = dto.classroomId.orEmpty(),
            classroomName = dto.classroomName.orEmpty(),
            attachments = dto.attachments.orEmpty(),
            links = dto.links.orEmpty(),
            status = dto.status.orEmpty(),
            category = dto.category.orEmpty(),
            instructions = dto.instructions.orEmpty(),
            dueAt = dto.dueAt.orEmpty(),
            createdAt = dto.createdAt.orEmpty(),
            updatedAt = dto.updatedAt.orEmpty(),
            points = dto.points.orEmpty(),
            submissionRequired = dto.submissionRequired ?: false,
            locked = dto.locked ?: false,
            url = dto.url.orEmpty(),
            studentSubmission = dto.studentSubmission.toSubmission(),
        )

        /**
         * The receiver is nullable, so this?.id is null both for a missing teacher and for a
         * missing id. orEmpty turns either case into "", and one expression per field covers both.
         */
        private fun TeacherDTO?.toTeacher() = Teacher(
            id = this?.id.orEmpty(),
            firstName = this?.firstName.orEmpty(),
            lastName = this?.lastName.orEmpty(),
            avatarUrl = this?.avatarUrl.orEmpty(),
            userId = this?.userId.orEmpty(),
        )

        /**
         * Same null handling as the teacher. The flags fall back to false, and content is passed
         * on even when null so that toContent can build an empty Content.
         */
        private fun StudentSubmissionDTO?.toSubmission() = StudentSubmission(
            id = this?.id.orEmpty(),
            studentId = this?.studentId.orEmpty(),
            assignmentId = this?.assignmentId.orEmpty(),
            status = this?.status.orEmpty(),
            late = this?.late ?: false,
            turnedIn = this?.turnedIn ?: false,
            grade = this?.grade.orEmpty(),
            feedback = this?.feedback.orEmpty(),
            gradedAt = this?.gradedAt.orEmpty(),
            returnedAt = this?.returnedAt.orEmpty(),
            turnedInAt = this?.turnedInAt.orEmpty(),
            updatedAt = this?.updatedAt.orEmpty(),
            email = this?.email.orEmpty(),
            firstName = this?.firstName.orEmpty(),
            lastName = this?.lastName.orEmpty(),
            content = this?.content.toContent(),
        )

        /**
         * The last level of the chain: a null content and a null attachments list both end as an
         * empty attachments list.
         */
        private fun SubmissionContentDTO?.toContent() = Content(
            id = this?.id.orEmpty(),
            response = this?.response.orEmpty(),
            submissionId = this?.submissionId.orEmpty(),
            status = this?.status.orEmpty(),
            createdAt = this?.createdAt.orEmpty(),
            updatedAt = this?.updatedAt.orEmpty(),
            attachments = this?.attachments.orEmpty(),
        )
    }
}
