/*
 * Exercises turning in a reading-log response, both through the screens (classwork list, submit
 * screen, confirmation dialog) and directly through a FeedbackViewModel that viewModel() builds
 * from the guardian's signed-in Retrofit and the class chat rule's guardian repository. The screen
 * tests move forward by settling the activity inside awaitMainLooper. They then check what the
 * platform server holds or logged, not just what is drawn. The view-model tests call load() before
 * onResponseChanged and submitResponse, so each submit acts on the fetched assignment. scope runs
 * on Dispatchers.IO and is cancelled after every test.
 */
package app.assignment.listeners

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import com.branelor.attachments.AttachmentsSheetTest
import java.io.File
import org.robolectric.Shadows.shadowOf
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
import app.chat3.RoomsUser
import rooms.classes.ClassRepositoryImpl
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
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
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

// From a class's classwork (Classrooms tab, the class, Classwork), the reading log opens the submit screen; the
// typed response is turned in after the confirmation, and the platform then holds the work as awaiting review, with a
// SUBMITTED entry in its history; a worker posts it into the teacher's thread (the one held with the teacher, or one made
// for it). Returned work can't be turned in again.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeedbackViewModelTest {
    /**
     * Rule that supplies the platform server; the session, the chat rule and every view model
     * below talk to its server.
     */
    @get:Rule val platform = PlatformServerRule()
    private val server get() = platform.server
    private val application = RuntimeEnvironment.getApplication() as Application
    /**
     * Session opened with the guardian's seeded token; its retrofit and classRepository supply the
     * API clients and class repository that viewModel() wires in.
     */
    private val signedIn = SignedIn(server, "seed-token-ann")
    /**
     * Chat rule over the same server: guardian() gives the repository messages go through, and
     * startThread opens a thread before a test starts.
     */
    @get:Rule val chat = ClassChat(server, application)
    /**
     * Scope for the class repository's coroutines; tearDown cancels it so that no work outlives
     * the test.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    @After
    fun tearDown() = scope.cancel()

    /**
     * classes defaults to a fresh repository, but a test can pass one whose class it has already
     * loaded and selected. Submissions go through an AdapterFactory whose primary source is the
     * submissions API.
     */
    private fun viewModel(classes: ClassRepositoryImpl = signedIn.classRepository(application, scope)): FeedbackViewModel {
        val retrofit = signedIn.retrofit
        val repository = chat.guardian()
        val submissions = AdapterFactory().apply { primary = AssignmentsRemoteDataSource(retrofit.create(SubmissionApi::class.java)) }
        return FeedbackViewModel(
            application, SubmitAssignmentUseCase(submissions), classes, repository,
            ChatThreadRequestUseCase(repository), SendMessageUseCase(repository), AttachmentMapper,
            AttachmentUseCase(retrofit.create(AttachmentsApi::class.java)), AssignmentsRepository(retrofit.create(AssignmentApi::class.java)),
            CacheStore(RoomsUserStore().apply {
                // The guardian is saved as the current rooms user, with id 7c1e2f0a-guardian-ann;
                // the remaining fields are left empty or false.
                save(RoomsUser("7c1e2f0a-guardian-ann", 0, true, "101", "101", "", "Ann", "", "", "", "", "", "", emptyList(), "", "", false, false))
            }), GetAuthUserUseCase(),
        )
    }

    /**
     * Fetches the assignment and blocks until the view model's assignment carries the requested
     * id, so a submit that follows acts on it and not on what it held before.
     */
    private fun load(vm: FeedbackViewModel, id: String) {
        vm.loadAssignment(id)
        awaitMainLooper({ vm.error.value }) { vm.assignment.value.id == id }
    }

    @Test
    fun theTypedResponseIsTurnedIn() {
        val classwork = ClassworkListViewModelTest.openClasswork(MainScreen())
        // The safe cast turns a wrong screen into a failure that lists the fragments actually
        // shown.
        val screen = ClassworkListViewModelTest.open(classwork, "Reading log") as? SubmitAssignmentFragment
            ?: throw AssertionError(classwork.parentFragmentManager.fragments.toString())
        val views = FragmentSubmitAssignmentBinding.bind(screen.requireView())!!
        views.etSubmissionResponse.setText("Charlotte's Web, Matilda")
        assertEquals("Submit", views.submitButton.text.toString())
        // Tapping Submit opens a confirmation dialog first; no request is sent until its positive
        // button is pressed.
        views.submitButton.performClick()
        // The confirmation (titled for the submit), then the platform's answer.
        val asked = MainScreen.textViews(ShadowDialog.getLatestDialog().window!!.decorView).map { it.text.toString() }
        // Two "Submit" texts and no delete wording tell this confirmation apart from the
        // attachment-delete dialog.
        assertTrue(asked.toString(), "Delete attachment" !in asked && asked.count { it == "Submit" } == 2)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Each poll settles the activity for two rounds, until the PUT for the guardian's
        // submission shows up in the request log.
        awaitMainLooper({ server.requestLog }) { MainScreen.settle(screen.requireActivity(), 2); server.requestLog.any { it.startsWith("PUT /v1/submissions/sub-511-s-3101") } }
        // Further settling so that the success dialog has replaced the confirmation before its
        // texts are read.
        MainScreen.settle(screen.requireActivity(), 10)
        val done = MainScreen.textViews(ShadowDialog.getLatestDialog().window!!.decorView).map { it.text.toString() }
        assertTrue(done.toString(), "Assignment submitted" in done)

        // Reads the assignment back from the platform through the API, so the checks below prove
        // the server's state and not the screen's.
        val held = runBlocking { signedIn.retrofit.create(AssignmentApi::class.java).fetchAssignment("as-511").body()!! }.studentSubmission!!
        assertEquals(true to "NEEDS_REVIEW", held.turnedIn to held.status)
        assertEquals("Charlotte's Web, Matilda", held.content!!.response)
        val history = runBlocking {
            signedIn.retrofit.create(SubmissionApi::class.java).fetchSubmissionHistories("sub-511-s-3101").body()!!
        }.submissionHistories!!.single().message!!
        // Exactly one history entry, whose action is SUBMITTED.
        assertEquals("SUBMITTED", history.action)
        // A worker posts the turned-in work (the submission, as a resource) into the teacher's thread of the class,
        // made for it when there is none.
        val work = { WorkManager.getInstance(application).getWorkInfosByTag(AssignmentMessageThreadWorker::class.java.name).get().map { it.state } }
        // Waits until exactly one such piece of work exists and it has succeeded.
        awaitMainLooper({ work().toString() + server.requestLog }) { work() == listOf(WorkInfo.State.SUCCEEDED) }
        // Flattens every class thread into (classId, message content) pairs; the single expected
        // pair shows one message, in c-21, whose content is the submission id.
        val posted = server.data.classThreads.values.flatMap { thread -> thread.messages.map { thread.classId to it.get("content").asString } }
        assertEquals(listOf("c-21" to "sub-511-s-3101"), posted)
    }

    @Test
    fun aFileOfAResponseLeftUnsubmittedIsDeletedAgain() {
        // Ann uploads a file for the reading log's response, then leaves the screen with the back button.
        val screen = MainScreen()
        val sheet = AttachmentsSheetTest.openSheet(screen)
        // Upload starts a file picker for result; the picker is answered below with a file written
        // to the cache directory.
        sheet.binding.btAttachmentBottomModalUpload.performClick()
        MainScreen.settle(screen.activity, 5)
        val picker = shadowOf(screen.activity).nextStartedActivityForResult
        val file = File(screen.activity.cacheDir, "log.pdf").apply { writeText("%PDF-1.4 log") }
        shadowOf(screen.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Waits until the server holds exactly one attachment, meaning the upload went through.
        awaitMainLooper({ server.requestLog }) { MainScreen.settle(screen.activity, 2); server.data.attachments.size == 1 }
        // The sheet has to close before back is pressed, so that back reaches the submit screen
        // rather than the sheet.
        awaitMainLooper({ sheet }) { MainScreen.settle(screen.activity, 2); !sheet.isAdded }
        screen.activity.onBackPressedDispatcher.onBackPressed()
        // The server's attachments becoming empty shows that leaving without submitting deleted
        // the uploaded file.
        awaitMainLooper({ server.requestLog.takeLast(4) }) { MainScreen.settle(screen.activity, 2); server.data.attachments.isEmpty() }
        assertTrue(screen.currentFragment !is SubmitAssignmentFragment)
    }

    @Test
    fun theWorkGoesIntoTheThreadAlreadyHeldWithTheTeacher() {
        // Ann already writes with the reading log's teacher in the class: the turned-in work is posted in that thread.
        val classes = signedIn.classRepository(application, scope)
        runBlocking { classes.loadClasses() }
        // Loading is asynchronous, so the test waits for a current class with a non-empty id
        // before it selects tc-21.
        awaitMainLooper({ classes.currentClass.value.value }) { classes.currentClass.value.value.id.isNotEmpty() }
        runBlocking { classes.selectClass("tc-21") }
        // The thread with the teacher in c-21 exists before the view model is built, so the submit
        // should find it rather than create one.
        val held = runBlocking { chat.startThread(chat.guardian(), "c-21", "5b9d4e11-teacher-ortiz") }.id
        val vm = viewModel(classes)
        // An empty observer keeps assignmentLiveData observed while the test runs.
        vm.assignmentLiveData.observeForever {}
        load(vm, "as-511")
        val queued = ArrayList<String>()
        // Gathers every message id the view model reports as sent.
        vm.viewModelScope.launch { vm.sentMessageIds.collect { queued.add(it) } }
        vm.onResponseChanged("Charlotte's Web")
        vm.viewModelScope.launch { vm.submitResponse() }
        // A navigation value marks the end of the submit.
        awaitMainLooper({ server.requestLog }) { vm.mutableNavigation.value != null }
        assertEquals(1, queued.size)
        // The held thread is still the only one, so no second thread was made.
        assertEquals(listOf(held), server.data.classThreads.keys.toList())
    }

    @Test
    fun returnedWorkIsNotTurnedInAgain() {
        val vm = viewModel()
        // as-512 is the returned work.
        load(vm, "as-512")
        vm.onResponseChanged("One more leaf")
        vm.viewModelScope.launch { vm.submitResponse() }
        // The submit ends in an error message instead of navigation.
        awaitMainLooper({ vm.navigation.value }) { vm.errorMessage.value != null }
        assertEquals(2132018475, vm.errorMessage.value!!.res)
        // Loading is cleared and no navigation was issued, so the screen stays where it is.
        assertEquals(false to null, vm.loading.value to vm.navigation.value)
    }
}
