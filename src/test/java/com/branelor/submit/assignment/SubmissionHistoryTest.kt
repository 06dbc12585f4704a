// J51: turned-in work's history (the submit screen's view_submission_history directions) lists what happened to the
// submission on the platform: the turn-in with its response.
package com.branelor.submit.assignment

import androidx.recyclerview.widget.RecyclerView
import app.assignment.listeners.ViewSubmissionHistoryDirections
import app.assignments.remote.SubmissionApi
import app.assignments.remote.SubmitAssignmentRequestDTO
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.MainScreen
import server.SchoolPlatformServer
import server.SignedIn
import server.awaitMainLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SubmissionHistoryTest {
    private val server = SchoolPlatformServer.fromSettings()

    @Before
    fun startServer() {
        server.start()
        System.setProperty("school.platform.url", server.baseUrl)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun theHistoryListsTheTurnIn() {
        // Ann has turned the reading log in.
        val turnedIn = runBlocking {
            SignedIn(server).retrofit.create(SubmissionApi::class.java)
                .submitAssignment("sub-511-s-3101", SubmitAssignmentRequestDTO("Charlotte's Web, Matilda", emptyList()))
        }
        assertTrue(turnedIn.isSuccessful)

        val screen = MainScreen()
        val submission = SubmissionUI(id = "sub-511-s-3101", assignmentId = "as-511", status = "NEEDS_REVIEW")
        screen.navController.navigate(ViewSubmissionHistoryDirections(submission, "2026-12-18T21:00:00Z", "10"))
        MainScreen.settle(screen.activity, 10)
        val history = screen.currentFragment as? SubmissionHistoryFragment ?: throw AssertionError(screen.currentFragment.toString())
        awaitMainLooper({ history.viewModel.submissionHistory.value }) { history.viewModel.submissionHistory.value.isNotEmpty() }
        MainScreen.settle(screen.activity, 10)

        val rows = history.binding!!.recyclerView
        assertEquals(1, (rows as RecyclerView).adapter!!.itemCount)
        val texts = MainScreen.textViews(rows).map { it.text.toString() }
        assertTrue(texts.toString(), texts.any { "Charlotte's Web, Matilda" in it })
    }
}
