/*
 * Checks that MessagesThreadViewModel.loadCurrentMembers fills recipientListLiveData with a class
 * thread's members and their role string resources. It also checks that a later load of an unknown
 * thread id emits SendError on eventSender and leaves that list as it was. Each test instance
 * starts its own platform server and a ClassChat built on it, and tearDown closes them in reverse
 * order.
 */
package app.chat.thread

import android.content.Context
import app.rooms.RoomsUserStore
import com.branelor.chat.ui.ThreadManagementEvent
import com.branelor.chat.provider.repository.remote.models.ParticipantDTO
import app.network.RepoSuccess
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.ClassChat
import server.SchoolPlatformServer
import server.awaitMainLooper

// Thread members: the members screen lists the class thread's participants with their role labels; a thread the
// user is not in keeps the list and sends the load error.
@RunWith(RobolectricTestRunner::class)
class MessagesThreadViewModelTest {
    private val server = SchoolPlatformServer.fromSettings().start()
    /**
     * Built on the server field above, so the two initializers must stay in this order.
     */
    private val chat = ClassChat(server, RuntimeEnvironment.getApplication() as Context)

    @After
    fun tearDown() {
        chat.close()
        server.stop()
    }

    @Test
    fun listsTheThreadsMembers() = runBlocking {
        val repository = chat.guardian()
        val thread = (repository.fetchChatThread("c-21", listOf(ParticipantDTO(userId = "5b9d4e11-teacher-ortiz"))) as RepoSuccess).data
        val viewModel = MessagesThreadViewModel(repository, MessageMapper(), RoomsUserStore())

        viewModel.loadCurrentMembers(thread.id)
        // Waits for two entries: the teacher passed to fetchChatThread plus the guardian herself.
        awaitMainLooper({ viewModel.recipientListLiveData.value }) { viewModel.recipientListLiveData.value!!.size == 2 }
        val members = viewModel.recipientListLiveData.value!!.associate { "${it.firstName} ${it.lastName}" to it.role }
        assertEquals(mapOf("Luis Ortiz" to R.string.faculty, "Ann Parker" to R.string.guardian), members)

        // Collection starts before the failing load, so the first event it receives is the one
        // that load sends.
        val error = async { viewModel.eventSender.first() }
        viewModel.loadCurrentMembers("ct-not-hers")
        assertTrue(error.await() is ThreadManagementEvent.SendError)
        // Still two: the failed load kept the members from the first load.
        assertEquals(2, viewModel.recipientListLiveData.value!!.size)
    }
}
