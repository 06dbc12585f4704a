package app.assignment.listeners

import android.app.Application
import app.assignments.remote.AssignmentApi
import app.assignments.remote.SubmissionApi
import app.assignments.submit.SubmitAssignmentUseCase
import app.attachments.api.AttachmentsApi
import app.auth.GetAuthUserUseCase
import app.chat.usecase.ChatThreadRequestUseCase
import app.chat.usecase.SendMessageUseCase
import app.chat4.AdapterFactory
import app.glue.CacheStore
import app.rooms.RoomsUserStore
import assignments.AssignmentsRepository
import attachments.usecase.AttachmentUseCase
import com.branelor.attachments.provider.repository.remote.api.models.CreateAttachmentRequestDTO
import com.branelor.attachments.ui.models.AttachmentUI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import mapper.AttachmentMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import remote.AssignmentsRemoteDataSource
import server.ClassChat
import server.SchoolPlatformServer
import server.SignedIn
import server.awaitMainLooper

// J50: the submit screen turns the typed response in with an uploaded file; the platform then holds the work as
// awaiting review, with a SUBMITTED entry in its history. Returned work can't be turned in again.
@RunWith(RobolectricTestRunner::class)
class FeedbackViewModelTest {
    private val server = SchoolPlatformServer.fromSettings().start()
    private val application = RuntimeEnvironment.getApplication() as Application
    private val signedIn = SignedIn(server, "seed-token-ann")
    private val chat = ClassChat(server, application)
    private val scope = CoroutineScope(Dispatchers.IO)

    @After
    fun tearDown() {
        scope.cancel()
        chat.close()
        server.stop()
    }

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
    fun theResponseAndItsFileAreTurnedIn() {
        val vm = viewModel()
        load(vm, "as-511")
        val file = runBlocking {
            signedIn.retrofit.create(AttachmentsApi::class.java)
                .createAttachments("assignments", CreateAttachmentRequestDTO("reading-log.pdf", "application/pdf")).body()!!
        }
        vm.addAttachments(listOf(AttachmentUI(id = file.id!!, fileName = "reading-log.pdf")))
        vm.onResponseChanged("Charlotte's Web, Matilda")
        vm.submit()
        awaitMainLooper({ vm.errorMessage.value }) { vm.navigation.value != null }
        assertEquals(com.branelor.submit.R.string.AssignmentSubmitted, vm.navigation.value)

        val held = runBlocking { signedIn.retrofit.create(AssignmentApi::class.java).fetchAssignment("as-511").body()!! }.studentSubmission!!
        assertEquals(true to "NEEDS_REVIEW", held.turnedIn to held.status)
        assertEquals("Charlotte's Web, Matilda", held.content!!.response)
        val history = runBlocking {
            signedIn.retrofit.create(SubmissionApi::class.java).fetchSubmissionHistories("sub-511-s-3101").body()!!
        }.submissionHistories!!.single().message!!
        assertEquals(listOf("SUBMITTED", "reading-log.pdf"), listOf(history.action, history.attachments!!.single().fileName))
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
