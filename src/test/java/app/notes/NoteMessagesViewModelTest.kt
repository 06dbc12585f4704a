package app.notes

import android.content.Context
import app.auth.GetAuthUserUseCase
import app.chat3.RoomsUser
import app.chat3.Ward
import app.model.ClassInfo
import app.network.RepoSuccess
import app.rooms.RoomsUserStore
import classes.usecases.GetCurrentClassUseCase
import coroutines.GetCurrentWardUseCase
import de.palm.composestateevents.StateEventWithContentTriggered
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import notesdomain.FetchStudentNotesUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pbis.behaviors.api.BehaviorService
import sendnote.SendNoteAsMessageUseCase
import server.ClassChat
import server.Pages
import server.SchoolPlatformServer
import server.SignedIn
import server.awaitMainLooper

// J53: a guardian's notes page of Room 12 lists the teacher's notes about the student, newest first; a reply to a note
// reaches the teacher in the class thread, and the page is handed that thread.
@RunWith(RobolectricTestRunner::class)
class NoteMessagesViewModelTest {
    private val server = SchoolPlatformServer.fromSettings().start()
    private val context = RuntimeEnvironment.getApplication() as Context
    private val signedIn = SignedIn(server)
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val classes = signedIn.classRepository(context, appScope)
    private val chat = ClassChat(server, context)

    @After
    fun tearDown() {
        appScope.cancel()
        chat.close()
        server.stop()
    }

    @Test
    fun notesOfTheClassAndAReplyToTheTeacher() {
        val ward = GetCurrentWardUseCase().apply { setCurrentWard(Ward("s-3101", 3101, "Milo", "Parker", "", "", 101)) }
        val authUser = GetAuthUserUseCase().apply { save(ClassInfo(accessToken = "seed-token-ann", isGuardian = true, userId = "7c1e2f0a-guardian-ann")) }
        val users = RoomsUserStore().apply {
            save(RoomsUser("7c1e2f0a-guardian-ann", 0, true, "101", "101", "", "Ann", "", "", "", "", "", "", emptyList(), "", "", false, false))
        }
        val viewModel = NoteMessagesViewModel(
            GetCurrentClassUseCase(classes),
            SendNoteAsMessageUseCase(chat.guardian(), users),
            StudentNotesHolder(FetchStudentNotesUseCase(signedIn.retrofit.create(BehaviorService::class.java), ward)),
            authUser,
            ward,
        )
        runBlocking { classes.loadClasses() }
        // The repository selects its default class first; Room 12 is picked after that.
        awaitMainLooper({ classes.classStateFlow.value }) { classes.classStateFlow.value.value.composeId.isNotEmpty() }
        runBlocking { classes.selectClass("tc-21") }
        awaitMainLooper({ viewModel.notesState.value }) { viewModel.notesState.value.notes != null }
        assertEquals("Milo Parker", viewModel.notesState.value.studentName)
        val notes = Pages(viewModel.notesState.value.notes!!, appScope).await { it.size == 2 }
        assertEquals("Please remind Milo to bring his reading log.", notes.first().body)

        viewModel.sendEvent(ReplyToNoteEvent(notes.first(), "It is in his backpack now."))
        awaitMainLooper({ viewModel.notesState.value }) { viewModel.notesState.value.onNoteResponded is StateEventWithContentTriggered }
        val threadId = (viewModel.notesState.value.onNoteResponded as StateEventWithContentTriggered<String>).content
        val page = runBlocking { (chat.teacher().fetchMessagesPage(threadId, "", 0, "en") as RepoSuccess).data }
        assertEquals("\u201CPlease remind Milo to bring his reading log.\u201D\n\nIt is in his backpack now.", page.messages.single().content)
    }
}
