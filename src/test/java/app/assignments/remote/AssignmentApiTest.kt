package app.assignments.remote

import app.attachments.api.AttachmentsApi
import com.branelor.attachments.provider.repository.remote.api.models.CreateAttachmentRequestDTO
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.SchoolPlatformServer
import server.SignedIn

// J49, J50, J56: an assignment with the teacher and the student's submission; an attachment is created,
// uploaded to its presigned URL and deleted again, only by the one who made it.
@RunWith(RobolectricTestRunner::class)
class AssignmentApiTest {
    private val server = SchoolPlatformServer.fromSettings().start()

    @After
    fun tearDown() = server.stop()

    private fun retrofit(token: String) = SignedIn(server, token).retrofit

    @Test
    fun assignmentWithTeacherAndSubmission() = runBlocking {
        val api = retrofit("seed-token-ann").create(AssignmentApi::class.java)
        val collage = api.fetchAssignment("as-512").body()!!
        assertEquals("Leaf collage", collage.title)
        assertEquals("Ortiz", collage.teacher!!.lastName)
        assertEquals("Grade 3 - Room 12", collage.classroomName)
        assertEquals("18", collage.studentSubmission!!.grade)
        assertEquals("s-3101", collage.studentSubmission!!.studentId)
        assertEquals(false, collage.studentSubmission!!.late)
        assertEquals(true, collage.locked)
        assertEquals(false, api.fetchAssignment("as-511").body()!!.studentSubmission!!.turnedIn)
        assertEquals(404, api.fetchAssignment("as-999").code())
    }

    @Test
    fun attachmentIsCreatedUploadedAndDeletedByItsOwner() = runBlocking {
        val ann = retrofit("seed-token-ann").create(AttachmentsApi::class.java)
        val created = ann.createAttachments("assignments", CreateAttachmentRequestDTO("essay.pdf", "application/pdf")).body()!!
        assertEquals("essay.pdf", created.fileName)
        val upload = ann.sendToUrl(created.presignedUrl!!, "%PDF-1.4".toRequestBody("application/pdf".toMediaType()))
        assertEquals(200, upload.code())
        assertEquals(422, ann.createAttachments("assignments", CreateAttachmentRequestDTO("essay.pdf", "pdf")).code())

        val teacher = retrofit("seed-token-ortiz").create(AttachmentsApi::class.java)
        assertEquals(403, teacher.deleteAttachments("assignments", created.id!!).code())
        assertEquals(200, ann.deleteAttachments("assignments", created.id!!).code())
        assertEquals(404, ann.deleteAttachments("assignments", created.id!!).code())
    }
}
