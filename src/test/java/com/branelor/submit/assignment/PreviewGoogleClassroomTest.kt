// A Google Classroom assignment of a class's classwork (Classrooms tab, the class, Classwork) opens its read-only
// preview: the title, the due time, the instructions and the link to Google Classroom, as the platform lists the work.
package com.branelor.submit.assignment

import app.classwork.ui.ClassworkListViewModelTest
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.MainScreen
import server.PlatformServerRule

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PreviewGoogleClassroomTest {
    @get:Rule val platform = PlatformServerRule()
    private val server get() = platform.server

    @Test
    fun aGoogleClassroomAssignmentOpensItsPreview() {
        val classwork = ClassworkListViewModelTest.openClasswork(MainScreen())
        val preview = ClassworkListViewModelTest.open(classwork, "Winter poem") as? PreviewGoogleClassroomFragment
            ?: throw AssertionError(classwork.parentFragmentManager.fragments.toString())
        val shown = MainScreen.textViews(preview.requireView()).map { it.text.toString() }
        val expected = listOf("Winter poem", "Due Dec 22, 2036 at 9:00 PM", "Write a short poem about snow in Google Classroom.", "Open in Google Classroom")
        assertTrue(shown.toString(), shown.containsAll(expected))
        // Its link is listed under Attachments.
        MainScreen.settle(preview.requireActivity(), 5)
        val attachments = MainScreen.textViews(preview.requireView().requireViewById(R.id.attachmentsList)).filter { it.isShown }.map { it.text.toString() }
        assertTrue(attachments.toString(), attachments.any { "winter-poem-template" in it })
        // Nothing is fetched for it: the preview is built from the classwork row.
        assertTrue(server.requestLog.none { it.startsWith("GET /v1/assignments/as-513") })
    }
}
