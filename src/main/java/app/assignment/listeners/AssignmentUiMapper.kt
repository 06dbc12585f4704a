/*
 * One loaded assignment as the assignment screens show it (AssignmentUI): files, then links as
 * LINK attachments, due, created and turned-in dates in their formats, the teacher and the
 * student's submission with its content. The same model AssignmentCollector builds for a load.
 */
package app.assignment.listeners

import android.content.Context
import mapper.AttachmentMapper
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.submit.assignment.AssignmentUI
import com.branelor.submit.assignment.ContentUI
import com.branelor.submit.assignment.SubmissionUI
import com.branelor.submit.assignment.TeacherUI
import com.google.android.gms.internal.measurement.D1_2
import model.Assignment

/**
 * Has no state of its own; its only job is the mapping below, so it can be called from anywhere
 * that has a Context.
 */
object AssignmentUiMapper {

    /**
     * Reads the teacher and the student's submission once, maps the attachment lists, then passes
     * everything by position to the AssignmentUI constructor. The argument order must therefore
     * match that constructor's parameters exactly. The context is used only to look up the three
     * label strings.
     */
    fun toAssignmentUI(assignment: Assignment, context: Context): AssignmentUI {
        val teacher = assignment.teacher
        // AttachmentMapper turns the files into attachments. They come before the links in the
        // combined list.
        val files = AttachmentMapper.toAttachmentUis(assignment.attachments)
        // Each link string fills the first three AttachmentUI fields, with type "LINK". For
        // example, link "u" becomes AttachmentUI(u, u, u, "LINK"). An empty links list adds
        // nothing.
        val links = assignment.links.map { AttachmentUI(it, it, it, "LINK") }
        val studentSubmission = assignment.studentSubmission
        // The submission content's own attachments go through the same mapper as the assignment's
        // files.
        val content = studentSubmission.content.let {
            ContentUI(it.id, it.response, it.createdAt, it.updatedAt, it.submissionId, it.status, AttachmentMapper.toAttachmentUis(it.attachments))
        }
        // files + links keeps the files first, so 2 files and 1 link give 3 attachments with the
        // link last. The raw links are also passed again on their own. Each date field is sent as
        // two formatted values plus the raw value.
        return AssignmentUI(
            assignment.id, assignment.title,
            TeacherUI(teacher.id, teacher.firstName, teacher.lastName, teacher.avatarUrl, teacher.userId),
            assignment.description, assignment.classroomId, assignment.classroomName, assignment.resources,
            files + links,
            assignment.links, assignment.status, assignment.category, assignment.settings, assignment.instructions,
            context.getString(2132017406),
            D1_2.M0(assignment.dueAt, false), D1_2.O0(assignment.dueAt),
            assignment.dueAt, null,
            assignment.updatedAt, context.getString(2132017359),
            D1_2.M0(assignment.createdAt, false), D1_2.O0(assignment.createdAt),
            assignment.points, assignment.submissionRequired, false,
            SubmissionUI(
                studentSubmission.id, studentSubmission.studentId, studentSubmission.assignmentId, studentSubmission.status,
                studentSubmission.late, studentSubmission.turnedIn, studentSubmission.grade, studentSubmission.feedback,
                studentSubmission.gradedAt, studentSubmission.returnedAt,
                context.getString(2132018549),
                D1_2.M0(studentSubmission.turnedInAt, false), D1_2.O0(studentSubmission.turnedInAt),
                studentSubmission.turnedInAt, studentSubmission.updatedAt,
                content,
                studentSubmission.email,
                "${studentSubmission.firstName} ${studentSubmission.lastName}"
            ),
            null,
            assignment.url
        )
    }
}
