package app.chat.repository2

import android.content.Context
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import app.chat.usecase.SendMessageUseCase
import com.branelor.chat.provider.domain.models.MessageAttachment
import app.network.RepoSuccess
import com.branelor.app.R
import com.branelor.chat.ui.MessagesThreadFragment
import com.branelor.chat.ui.worker.MessageThreadWorker
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import server.ClassChat
import server.MainScreen
import server.MainScreen.Companion.settle
import server.PlatformServerRule
import translation.ChatParticipant

// Ann (guardian) opens Mr Ortiz's thread from the classrooms tab's messages and sees his message and his
// file (a row of the message's attachment list, opened in the viewer); she types
// and sends an answer: it is queued, the send worker posts it, the teacher's page of the thread shows it from her and so
// does her thread. Each message shows its time as TimeAgo does ("Just now"). Rules: a queued message is posted once;
// a refused post (a thread the user is not in) fails the work.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClassChatThreadTest {
    @get:Rule val platform = PlatformServerRule()
    private val server get() = platform.server
    private val context = RuntimeEnvironment.getApplication() as Context
    @get:Rule val chat = ClassChat(server, context)
    private val executor = Executors.newSingleThreadExecutor()

    @After
    fun tearDown() = executor.shutdown()

    private fun messages(fragment: MessagesThreadFragment): List<String> {
        val list = fragment.requireView().requireViewById<RecyclerView>(R.id.rv_messages)
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(320, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(470, android.view.View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 320, 470)
        return (0 until list.childCount).flatMap { i -> MainScreen.textViews(list.getChildAt(i)).map { it.text.toString() } }
    }

    @Test
    fun userReadsAndSendsInTheClassThread() {
        val ortiz = chat.teacher()
        val threadId = runBlocking { chat.teacherWritesToAnn("c-22", "Reading log due Friday", ortiz) }.id
        // Mr Ortiz's uploaded file goes with his next message.
        server.data.attachments["f-1"] = com.google.gson.JsonObject().apply {
            addProperty("fileName", "permission-slip.pdf"); addProperty("publicUrl", "https://cdn.example.invalid/f-1.pdf"); addProperty("mimeType", "application/pdf")
        }
        val slip = MessageAttachment(id = "f-1", fileName = "permission-slip.pdf", url = "https://cdn.example.invalid/f-1.pdf", mimeType = "application/pdf")
        runBlocking { chat.send(ortiz, threadId, ClassChat.teacherSender, "Please sign", listOf(slip)) }

        val screen = MainScreen()
        val thread = chat.openFirstThread(screen)
        assertTrue(messages(thread).toString() + server.requestLog, "Reading log due Friday" in messages(thread))
        // Its time reads as the TimeAgo says it, not as the server's timestamp.
        assertTrue(messages(thread).toString(), context.getString(R.string.time_ago_just_now) in messages(thread))
        assertFalse(messages(thread).toString(), messages(thread).any { it.startsWith("20") && it.endsWith("Z") })

        // The file of a message is a row of its attachment list; its Open button opens it in the viewer.
        assertTrue(messages(thread).toString(), "permission-slip.pdf" in messages(thread))
        val list = thread.requireView().requireViewById<RecyclerView>(R.id.rv_messages)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.single { row -> MainScreen.textViews(row).any { it.text.toString() == "permission-slip.pdf" } }
        MainScreen.textViews(row).single { it.text.toString() == "Open" }.performClick()
        settle(screen.activity, 10)
        assertEquals(R.id.attachment_viewer, screen.navController.currentDestination?.id)
        screen.navController.popBackStack()
        settle(screen.activity)

        // The send button shows its placeholder art with a word on it; the notification-center header is not shown.
        val send = thread.requireView().requireViewById<android.widget.ImageButton>(R.id.send_btn)
        assertTrue(send.drawable != null && MainScreen.textViews(send.parent as android.view.View).any { it.isShown && it.text.toString() == "Send" })
        assertFalse(thread.requireView().requireViewById<android.view.View>(R.id.nc_header).isShown)
        thread.requireView().requireViewById<EditText>(R.id.message_input).setText("Milo will be late today")
        thread.requireView().requireViewById<android.view.View>(R.id.send_btn).performClick()
        settle(screen.activity)

        val page = runBlocking { (ortiz.fetchMessagesPage(threadId, "", 0, "es") as RepoSuccess).data }
        val answer = page.messages.single { it.content == "Milo will be late today" }
        assertEquals("7c1e2f0a-guardian-ann", answer.createdBy.userId)
        assertTrue(runBlocking { ortiz.markThreadRead(threadId, listOf(answer.id)) })
        assertTrue(messages(thread).toString(), "Milo will be late today" in messages(thread))
        assertEquals("", thread.requireView().requireViewById<EditText>(R.id.message_input).text.toString())
    }

    @Test
    fun refusedMessageIsResentOrDeletedFromItsSheet() {
        runBlocking { chat.teacherWritesToAnn("c-22", "Reading log due Friday") }
        val screen = MainScreen()
        val thread = chat.openFirstThread(screen)

        // A blank message is refused by the server: it stays in the thread, offering to be sent again.
        fun posts() = server.requestLog.count { it.startsWith("POST ") && it.contains("/messages ") }
        val before = posts()
        thread.requireView().requireViewById<EditText>(R.id.message_input).setText("   ")
        thread.requireView().requireViewById<android.view.View>(R.id.send_btn).performClick()
        settle(screen.activity)
        val resend = context.getString(com.branelor.chat.R.string.resend_message)
        fun failedRow() = thread.requireView().requireViewById<RecyclerView>(R.id.rv_messages).let { list ->
            messages(thread)
            (0 until list.childCount).map { list.getChildAt(it) }.singleOrNull { row -> MainScreen.textViews(row).any { it.text.toString() == resend } }
        }
        assertEquals(before + 1, posts())

        // Resend posts it again (and it is refused again); Delete takes it out of the thread.
        fun sheetCard(text: String) {
            failedRow()!!.performClick()
            settle(screen.activity)
            val sheet = thread.childFragmentManager.fragments.filterIsInstance<com.branelor.chat.ui.MessageFailedBottomSheetDialog>().single()
            val label = MainScreen.textViews(sheet.requireView()).single { it.text.toString() == text }
            (label.parent as android.view.View).performClick()
            settle(screen.activity)
        }
        sheetCard(resend)
        assertEquals(before + 2, posts())
        assertTrue(failedRow() != null)
        sheetCard(context.getString(com.branelor.chat.R.string.delete_message))
        assertEquals(null, failedRow())
        assertEquals(before + 2, posts())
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

    @Test
    fun postedOnceAndRefusedPostFails() = runBlocking {
        val guardian = chat.guardian()
        val sender = ChatParticipant(id = "7c1e2f0a-guardian-ann", userId = "7c1e2f0a-guardian-ann", firstName = "Ann")
        val thread = chat.startThread(guardian, "c-21", "5b9d4e11-teacher-ortiz")
        val deliveryId = SendMessageUseCase(guardian)(thread.id, "Milo will be late today", emptyList(), sender)
        assertEquals(ListenableWorker.Result.success(), worker(guardian, deliveryId).doWork())
        // Posted once: the same delivery id no longer waits, so a second run fails.
        assertEquals(ListenableWorker.Result.failure(), worker(guardian, deliveryId).doWork())

        val refused = SendMessageUseCase(guardian)("ct-not-hers", "Hello", emptyList(), sender)
        assertEquals(ListenableWorker.Result.failure(), worker(guardian, refused).doWork())
        assertFalse(guardian.markThreadRead("ct-not-hers", emptyList()))
    }
}
