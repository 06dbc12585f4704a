// J51: turned-in work's history (the submit screen's view_submission_history directions) lists what happened to the
// submission on the platform: the turn-in with its response. The submission is the one the submit screen loads after
// the turn-in (turned in, with the platform's turn-in and update times), as its view model hands it to the directions.
package com.branelor.submit.assignment

import androidx.recyclerview.widget.RecyclerView
import app.assignment.listeners.AssignmentUiMapper
import app.assignment.listeners.ViewSubmissionHistoryDirections
import app.assignments.remote.AssignmentApi
import app.assignments.remote.SubmissionApi
import app.assignments.remote.SubmitAssignmentRequestDTO
import assignments.AssignmentsRepository
import kotlinx.coroutines.runBlocking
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

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SubmissionHistoryTest {
    @get:Rule val platform = PlatformServerRule()
    private val server get() = platform.server

    @Test
    fun theHistoryListsTheTurnIn() {
        // Ann has turned the reading log in; the submit screen then loads the assignment again.
        val retrofit = SignedIn(server).retrofit
        val turnedIn = runBlocking {
            retrofit.create(SubmissionApi::class.java)
                .submitAssignment("sub-511-s-3101", SubmitAssignmentRequestDTO("Charlotte's Web, Matilda", emptyList()))
        }
        assertTrue(turnedIn.isSuccessful)
        val screen = MainScreen()
        val loaded = runBlocking { AssignmentsRepository(retrofit.create(AssignmentApi::class.java)).getAssignment("as-511") }.data!!
        val assignment = AssignmentUiMapper.toAssignmentUI(loaded, screen.activity)
        assertTrue(assignment.submission.toString(), assignment.submission.turnedIn)

        screen.navController.navigate(ViewSubmissionHistoryDirections(assignment.submission, assignment.dueDate, assignment.maxPoints))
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
