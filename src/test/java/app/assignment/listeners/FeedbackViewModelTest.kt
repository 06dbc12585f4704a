package app.assignment.listeners

import android.app.Application
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.assignments.remote.AssignmentApi
import com.branelor.submit.assignment.worker.AssignmentMessageThreadWorker
import app.assignments.remote.SubmissionApi
import app.assignments.submit.SubmitAssignmentUseCase
import app.attachments.api.AttachmentsApi
import app.auth.GetAuthUserUseCase
import app.chat.usecase.ChatThreadRequestUseCase
import app.chat.usecase.SendMessageUseCase
import app.chat4.AdapterFactory
import app.classwork.ui.ClassworkListViewModelTest
import app.glue.CacheStore
import app.rooms.RoomsUserStore
import assignments.AssignmentsRepository
import attachments.usecase.AttachmentUseCase
import com.branelor.submit.assignment.SubmitAssignmentFragment
import databinding.FragmentSubmitAssignmentBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import mapper.AttachmentMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import remote.AssignmentsRemoteDataSource
import server.ClassChat
import server.MainScreen
import server.PlatformServerRule
import server.SignedIn
import server.awaitMainLooper

// J50: from a class's classwork (Classrooms tab, the class, Classwork), the reading log opens the submit screen; the
// typed response is turned in after the confirmation, and the platform then holds the work as awaiting review, with a
// SUBMITTED entry in its history; a worker posts it into the teacher's thread. Returned work can't be turned in again.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeedbackViewModelTest {
    @get:Rule val platform = PlatformServerRule()
    private val server get() = platform.server
    private val application = RuntimeEnvironment.getApplication() as Application
    private val signedIn = SignedIn(server, "seed-token-ann")
    @get:Rule val chat = ClassChat(server, application)
    private val scope = CoroutineScope(Dispatchers.IO)

    @After
    fun tearDown() = scope.cancel()

    private fun viewModel(): FeedbackViewModel {
        val retrofit = signedIn.retrofit
        val repository = chat.guardian()
        val submissions = AdapterFactory().apply { primary = AssignmentsRemoteDataSource(retrofit.create(SubmissionApi::class.java)) }
        return FeedbackViewModel(
            application, SubmitAssignmentUseCase(submissions), signedIn.classRepository(application, scope), repository,
            ChatThreadRequestUseCase(repository), SendMessageUseCase(repository), AttachmentMapper,
            AttachmentUseCase(retrofit.create(AttachmentsApi::class.java)), AssignmentsRepository(retrofit.create(AssignmentApi::class.java)),
            CacheStore(RoomsUserStore()), GetAuthUserUseCase(),
        )
    }

    private fun load(vm: FeedbackViewModel, id: String) {
        vm.loadAssignment(id)
        awaitMainLooper({ vm.error.value }) { vm.assignment.value.id == id }
    }

    @Test
    fun theTypedResponseIsTurnedIn() {
        val classwork = ClassworkListViewModelTest.openClasswork(MainScreen())
        val screen = ClassworkListViewModelTest.open(classwork, "Reading log") as? SubmitAssignmentFragment
            ?: throw AssertionError(classwork.parentFragmentManager.fragments.toString())
        val views = FragmentSubmitAssignmentBinding.bind(screen.requireView())!!
        views.etSubmissionResponse.setText("Charlotte's Web, Matilda")
        assertEquals("Submit", views.submitButton.text.toString())
        views.submitButton.performClick()
        // The confirmation (titled for the submit), then the platform's answer.
        val asked = MainScreen.textViews(ShadowDialog.getLatestDialog().window!!.decorView).map { it.text.toString() }
        assertTrue(asked.toString(), "Delete attachment" !in asked && asked.count { it == "Submit" } == 2)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitMainLooper({ server.requestLog }) { MainScreen.settle(screen.requireActivity(), 2); server.requestLog.any { it.startsWith("PUT /v1/submissions/sub-511-s-3101") } }
        MainScreen.settle(screen.requireActivity(), 10)
        val done = MainScreen.textViews(ShadowDialog.getLatestDialog().window!!.decorView).map { it.text.toString() }
        assertTrue(done.toString(), "Assignment submitted" in done)

        val held = runBlocking { signedIn.retrofit.create(AssignmentApi::class.java).fetchAssignment("as-511").body()!! }.studentSubmission!!
        assertEquals(true to "NEEDS_REVIEW", held.turnedIn to held.status)
        assertEquals("Charlotte's Web, Matilda", held.content!!.response)
        val history = runBlocking {
            signedIn.retrofit.create(SubmissionApi::class.java).fetchSubmissionHistories("sub-511-s-3101").body()!!
        }.submissionHistories!!.single().message!!
        assertEquals("SUBMITTED", history.action)
        // A worker posts the turned-in work into the teacher's thread of the class.
        val posted = "\u201CReading log\u201D\n\nCharlotte's Web, Matilda"
        val work = { WorkManager.getInstance(application).getWorkInfosByTag(AssignmentMessageThreadWorker::class.java.name).get().map { it.state } }
        awaitMainLooper(work) { work() == listOf(WorkInfo.State.SUCCEEDED) }
        assertTrue(server.data.classThreads.values.any { thread -> thread.messages.any { it.get("content").asString == posted } })
    }

    @Test
    fun returnedWorkIsNotTurnedInAgain() {
        val vm = viewModel()
        load(vm, "as-512")
        vm.onResponseChanged("One more leaf")
        vm.submit()
        awaitMainLooper({ vm.navigation.value }) { vm.errorMessage.value != null }
        assertEquals(2132017823, vm.errorMessage.value!!.res)
        assertEquals(null, vm.navigation.value)
    }
}
