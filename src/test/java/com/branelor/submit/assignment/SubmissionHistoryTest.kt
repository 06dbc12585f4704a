// Turned-in work's history lists what happened to the submission on the platform: the turn-in with its
// response. From a class's classwork (Classrooms tab, the class, Classwork, the submitted tab) the turned-in reading
// log opens the submit screen; a tap on its status opens the history (the view model's view_submission_history
// directions).
package com.branelor.submit.assignment

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.assignments.remote.SubmissionApi
import app.assignments.remote.SubmitAssignmentRequestDTO
import app.classwork.ui.ClassworkListViewModelTest
import com.branelor.app.R
import com.branelor.core.ui.HaveQuestionView
import com.google.gson.JsonArray
import com.google.android.material.tabs.TabLayout
import databinding.FragmentSubmitAssignmentBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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

/**
 * Each test makes its own MainScreen against the rule's server. The two history tests share
 * openHistory, which turns the work in through the API before any screen opens, so the classwork
 * list starts out seeing it as submitted.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SubmissionHistoryTest {
    /**
     * The rule provides the platform server for each test. server is a getter, so every use reads
     * the rule's current server.
     */
    @get:Rule val platform = PlatformServerRule()
    private val server get() = platform.server

    @Test
    fun theHistoryListsTheTurnIn() {
        // No edit is applied, so the stored history holds only the turn-in. That gives exactly one
        // row, and its text carries the response string that the submit request sent.
        val rows = openHistory()
        assertEquals(1, rows.adapter!!.itemCount)
        val texts = MainScreen.textViews(rows).map { it.text.toString() }
        assertTrue(texts.toString(), texts.any { "Charlotte's Web, Matilda" in it })
    }

    @Test
    fun anEditedEntryNamesTheEdit() {
        // The edit lambda changes the server's stored histories array before any screen opens, so
        // the history fetched later already holds both entries.
        val rows = openHistory { histories ->
            // The platform also recorded an edit of the assignment after the turn-in.
            histories.add(histories[0].asJsonObject.deepCopy().apply {
                addProperty("id", "h-edit")
                getAsJsonObject("message").addProperty("action", "EDITED_ASSIGNMENT")
            })
        }
        // The two rows are the turn-in plus the appended edit. The row for the edit must read
        // "Edited assignment", not the raw action value.
        assertEquals(2, rows.adapter!!.itemCount)
        val texts = MainScreen.textViews(rows).map { it.text.toString() }
        assertTrue(texts.toString(), "Edited assignment" in texts)
    }

    /** Turns Ann's reading log in, lets [edit] change its held history, and opens the history from the submit screen. */
    private fun openHistory(edit: (JsonArray) -> Unit = {}): RecyclerView {
        // Ann has turned the reading log in.
        val turnedIn = runBlocking {
            // The turn-in goes straight to the submission API as a signed-in client, so the server
            // records it before the app's screens load.
            SignedIn(server).retrofit.create(SubmissionApi::class.java)
                .submitAssignment("sub-511-s-3101", SubmitAssignmentRequestDTO("Charlotte's Web, Matilda", emptyList()))
        }
        assertTrue(turnedIn.isSuccessful)
        // The assignment is found by its submission's arn. The safe calls skip assignments with no
        // submission or no arn, and first() throws if none matches.
        edit(server.data.assignments.first { it.getAsJsonObject("submission")?.get("arn")?.asString == "sub-511-s-3101" }
            .getAsJsonObject("submission").getAsJsonArray("histories"))
        val screen = MainScreen()
        val classwork = ClassworkListViewModelTest.openClasswork(screen)
        // The wait below holds until the list request with FILTER_SUBMITTED appears in the log, so
        // the row opened next comes from the submitted list.
        classwork.requireView().requireViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        awaitMainLooper({ server.requestLog }) { server.requestLog.any { "FILTER_SUBMITTED" in it } }
        val submit = ClassworkListViewModelTest.open(classwork, "Reading log") as? SubmitAssignmentFragment
            ?: throw AssertionError(classwork.parentFragmentManager.fragments.toString())
        val views = FragmentSubmitAssignmentBinding.bind(submit.requireView())!!
        // Each poll settles the main looper twice before reading the result, so the screen keeps
        // advancing while the test waits. The status tap comes only after the submission reads as
        // turned in.
        awaitMainLooper({ submit.viewModel.submissionResult.value }) {
            MainScreen.settle(screen.activity, 2); submit.viewModel.submissionResult.value?.turnedIn == true
        }
        // The status text is the tap target that leads to the history screen.
        views.statusText.performClick()
        MainScreen.settle(screen.activity, 10)
        val history = screen.currentFragment as? SubmissionHistoryFragment ?: throw AssertionError(screen.currentFragment.toString())
        // Rows are read only after the history view model holds entries, and the looper is settled
        // again so the recycler has laid them out.
        awaitMainLooper({ history.viewModel.submissionHistory.value }) { history.viewModel.submissionHistory.value.isNotEmpty() }
        MainScreen.settle(screen.activity, 10)
        return history.binding!!.recyclerView as RecyclerView
    }

    @Test
    fun theQuestionCardHoldsItsFieldAndButton() {
        // The card is built directly on the activity, with no submission or server data behind it.
        val card = HaveQuestionView(MainScreen().activity)
        assertNotNull(card.findViewById<View>(R.id.et_question_text))
        assertNotNull(card.findViewById<View>(R.id.b_send_question))
    }

    @Test
    fun aTapOnTheQuestionTitleOpensTheField() {
        val card = HaveQuestionView(MainScreen().activity)
        // A tap on the title must make both the input layout and the send button visible.
        card.requireViewById<View>(R.id.tv_title).performClick()
        assertTrue(card.requireViewById<View>(R.id.til_question).isVisible && card.requireViewById<View>(R.id.b_send_question).isVisible)
    }
}
