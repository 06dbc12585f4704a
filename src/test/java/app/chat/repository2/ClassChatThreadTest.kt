package app.chat.repository2

import android.content.Context
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import app.chat.usecase.SendMessageUseCase
import app.network.RepoSuccess
import com.branelor.chat.provider.repository.remote.models.ParticipantDTO
import com.branelor.chat.ui.worker.MessageThreadWorker
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.ClassChat
import server.SchoolPlatformServer
import translation.ChatParticipant

// J62 + J68: a guardian opens the class thread with the teacher, queues a message, and the send worker posts it: the
// teacher's page of the thread shows it from the guardian. A refused post (a thread the user is not in) fails the work,
// and a queued message is posted once.
@RunWith(RobolectricTestRunner::class)
class ClassChatThreadTest {
    private val server = SchoolPlatformServer.fromSettings().start()
    private val context = RuntimeEnvironment.getApplication() as Context
    private val chat = ClassChat(server, context)
    private val executor = Executors.newSingleThreadExecutor()

    @After
    fun tearDown() {
        chat.close()
        executor.shutdown()
        server.stop()
    }

    /** MessageThreadWorker for the queued message [deliveryId], with the parameters WorkManager hands a worker. */
    private fun worker(repository: ChatRepositoryImpl, deliveryId: String): MessageThreadWorker {
        val params = WorkerParameters(
            UUID.randomUUID(), workDataOf("message_id" to deliveryId), emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> done() }, ForegroundUpdater { _, _, _ -> done() }
        )
        return MessageThreadWorker(context, params, repository)
    }

    private fun done() = SettableFuture.create<Void>().apply { set(null) }

    private val sender = ChatParticipant(id = "7c1e2f0a-guardian-ann", userId = "7c1e2f0a-guardian-ann", firstName = "Ann")

    @Test
    fun queuedMessageReachesTheTeacher() = runBlocking {
        val guardian = chat.guardian()
        val thread = (guardian.fetchChatThread("c-21", listOf(ParticipantDTO(userId = "5b9d4e11-teacher-ortiz"))) as RepoSuccess).data
        val deliveryId = SendMessageUseCase(guardian)(thread.id, "Milo will be late today", emptyList(), sender)

        assertEquals(ListenableWorker.Result.success(), worker(guardian, deliveryId).doWork())
        // Posted once: the same delivery id no longer waits, so a second run fails.
        assertEquals(ListenableWorker.Result.failure(), worker(guardian, deliveryId).doWork())

        val teacher = chat.teacher()
        val page = (teacher.fetchMessagesPage(thread.id, "", 0, "es") as RepoSuccess).data
        assertEquals(listOf("Milo will be late today"), page.messages.map { it.content })
        assertEquals("7c1e2f0a-guardian-ann", page.messages.single().createdBy.userId)
        assertTrue(teacher.markThreadRead(thread.id, listOf(page.messages.single().id)))
    }

    @Test
    fun refusedPostFailsTheWork() = runBlocking {
        val guardian = chat.guardian()
        val deliveryId = SendMessageUseCase(guardian)("ct-not-hers", "Hello", emptyList(), sender)
        assertEquals(ListenableWorker.Result.failure(), worker(guardian, deliveryId).doWork())
        assertFalse(guardian.markThreadRead("ct-not-hers", emptyList()))
    }
}
