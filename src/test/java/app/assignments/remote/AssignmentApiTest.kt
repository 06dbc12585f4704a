/*
 * Checks the read-only assignment screen and the attachments API against the platform server rule.
 * The screen tests reach ViewAssignmentFragment either from the classwork list's second tab or
 * through a deep link. They then settle the activity until the GET for as-512 is logged and its
 * texts appear. The attachment test calls the API directly with Retrofit clients for two seeded
 * tokens, so ownership shows up only in status codes.
 */
package app.assignments.remote

import androidx.navigation.fragment.NavHostFragment
import app.attachments.api.AttachmentsApi
import app.classwork.ui.ClassworkListViewModelTest
import com.branelor.app.R
import com.branelor.attachments.provider.repository.remote.api.models.CreateAttachmentRequestDTO
import com.branelor.submit.assignment.ViewAssignmentFragment
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.MainScreen
import server.PlatformServerRule
import server.SignedIn
import server.awaitMainLooper

// Reviewed work opens read-only from a class's classwork (Classrooms tab, the class, Classwork, the submitted
// tab): its title, status and instructions, loaded from the platform. An attachment is created, uploaded to
// its presigned URL and deleted again, only by the one who made it.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AssignmentApiTest {
    @get:Rule val platform = PlatformServerRule()
    private val server get() = platform.server

    /**
     * Builds a new signed-in Retrofit for the given token on each call.
     */
    private fun retrofit(token: String) = SignedIn(server, token).retrofit

    @Test
    fun reviewedWorkOpensReadOnly() {
        val classwork = ClassworkListViewModelTest.openClasswork(MainScreen())
        // Tab index 1 is the tab whose load sends the FILTER_SUBMITTED request awaited next.
        classwork.requireView().requireViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        awaitMainLooper({ server.requestLog }) { server.requestLog.any { "FILTER_SUBMITTED" in it } }
        val screen = ClassworkListViewModelTest.open(classwork, "Leaf collage") as? ViewAssignmentFragment
            ?: throw AssertionError(classwork.parentFragmentManager.fragments.toString())
        val shown = listOf("Leaf collage", "REVIEWED", "Glue five kinds of leaves on a page.")
        // Each poll settles two rounds until all three texts are on screen.
        awaitMainLooper({ MainScreen.textViews(screen.requireView()).map { it.text } }) {
            MainScreen.settle(screen.requireActivity(), 2)
            MainScreen.textViews(screen.requireView()).map { it.text.toString() }.containsAll(shown)
        }
        assertTrue(server.requestLog.toString(), "GET /v1/assignments/as-512 200" in server.requestLog)
        // Its details: the grade out of the points, the due date, the teacher, its first file; the wait progress is gone once loaded.
        MainScreen.settle(screen.requireActivity(), 5)
        // Only views that are shown count, so a hidden progress text can't pass as displayed.
        val texts = MainScreen.textViews(screen.requireView()).filter { it.isShown }.map { it.text.toString() }
        assertTrue(texts.toString(), "18 / 20" in texts && "Luis Ortiz" in texts && texts.any { it.startsWith("Due ") } && "leaf-guide.pdf" in texts && "Please wait..." !in texts)
        // Back leaves the screen for the classwork list.
        screen.requireActivity().onBackPressedDispatcher.onBackPressed()
        MainScreen.settle(screen.requireActivity())
        // Either state shows that back took the screen off.
        assertTrue(classwork.parentFragmentManager.fragments.toString(), screen.isRemoving || !screen.isAdded)
        // An assignment the platform doesn't hold.
        assertEquals(404, runBlocking { retrofit("seed-token-ann").create(AssignmentApi::class.java).fetchAssignment("as-999").code() })
    }

    /** The assignment's link (school-app://rooms/assignment/view, which the manifest names) opens it in the app. */
    @Test
    fun theViewLinkOpensTheAssignment() {
        val opened = MainScreen().openLink("school-app://rooms/assignment/view?assignmentId=as-512")
        // The nav host is found by its numeric view id, and the top fragment of its child stack
        // has to be the view screen.
        val host = opened.supportFragmentManager.findFragmentById(2131362572) as NavHostFragment
        val screen = host.childFragmentManager.fragments.last() as? ViewAssignmentFragment ?: throw AssertionError(host.childFragmentManager.fragments.toString())
        awaitMainLooper({ server.requestLog }) { MainScreen.settle(opened, 2); "GET /v1/assignments/as-512 200" in server.requestLog }
        MainScreen.settle(opened, 5)
        assertTrue(MainScreen.textViews(screen.requireView()).map { it.text.toString() }.contains("Leaf collage"))
    }

    @Test
    fun attachmentIsCreatedUploadedAndDeletedByItsOwner() = runBlocking {
        val ann = retrofit("seed-token-ann").create(AttachmentsApi::class.java)
        // The create response carries the id and the presigned URL that the upload and deletes
        // below use.
        val created = ann.createAttachments("assignments", CreateAttachmentRequestDTO("essay.pdf", "application/pdf")).body()!!
        assertEquals("essay.pdf", created.fileName)
        val upload = ann.sendToUrl(created.presignedUrl!!, "%PDF-1.4".toRequestBody("application/pdf".toMediaType()))
        assertEquals(200, upload.code())
        // A file type of "pdf" rather than a full MIME type is rejected with 422.
        assertEquals(422, ann.createAttachments("assignments", CreateAttachmentRequestDTO("essay.pdf", "pdf")).code())

        val teacher = retrofit("seed-token-ortiz").create(AttachmentsApi::class.java)
        // The teacher may not delete the guardian's file; the owner may, once, and a second delete
        // finds nothing (404).
        assertEquals(403, teacher.deleteAttachments("assignments", created.id!!).code())
        assertEquals(200, ann.deleteAttachments("assignments", created.id!!).code())
        assertEquals(404, ann.deleteAttachments("assignments", created.id!!).code())
    }
}
