package app.messages.selected

import android.content.Context
import app.channels.GetChannelUseCase
import app.chat2.GetStreamUserUseCase
import app.errors.SetErrorMessageUseCase
import app.flags.IsManualFlaggedMessagesEnabledUseCase
import app.messages.options.GetMessageOptionsUseCase
import app.strings.SelectedMessageStringProvider
import cache2.CacheStore
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.token.TokenProvider
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.state.messages.CustomAction
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.awaitMainLooper
import server.MainScreen
import server.SchoolPlatformServer
import org.robolectric.annotation.GraphicsMode
import org.junit.Assert.assertTrue
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import io.getstream.chat.android.client.api.models.QueryChannelRequest
import io.getstream.chat.android.models.Attachment
import org.robolectric.Shadows.shadowOf

// A thread opened from the Messages tab shows its messages with their senders, sends what the user types, and a
// long-pressed message opens its actions sheet; the options follow whose message it is and whether it failed,
// reporting shows only with manual flagging on, and a message with nothing to offer sets the error text. Report asks
// for a reason; the platform takes the report and flags the message on the chat service; Withdraw report takes it back.
@RunWith(RobolectricTestRunner::class)
class SelectedMessageViewModelTest {
    private val context = RuntimeEnvironment.getApplication() as Context
    init { server.resetChatClient() }
    private val client = ChatClient.Builder("test-key", context).build()
    private val flags = CacheStore()
    private val errors = SetErrorMessageUseCase()
    private val me = User(id = "guardian-ann", name = "Ann Parker")

    @After
    fun tearDown() {
        runBlocking { client.disconnect(true).await() }
    }

    private fun options(message: Message): List<String> {
        val viewModel = SelectedMessageViewModel(
            GetMessageOptionsUseCase(), GetSelectedMessageUIMapper(), errors, IsManualFlaggedMessagesEnabledUseCase(flags),
            SelectedMessageStringProvider(context), GetStreamUserUseCase(client, 0), GetChannelUseCase(),
        )
        awaitMainLooper({ viewModel.state.value }) { viewModel.state.value.currentUser?.id == me.id }
        viewModel.onEvent(Initialize(MessageItemState(message)))
        awaitMainLooper({ viewModel.state.value }) { viewModel.state.value.messageOptions.isNotEmpty() || errors.errorMessage.value != null }
        return viewModel.state.value.messageOptions.map { (it.action as CustomAction).extraProperties["option"] as String }
    }

    @Test
    fun optionsFollowTheMessageAndTheFlags() {
        runBlocking { client.connectUser(me, TokenProvider { "token-ann" }).await() }
        val theirs = Message(id = "m-1", cid = "messaging:room-71", text = "Field trip on Friday", user = User(id = "staff-9"))
        assertEquals(listOf("copy", "thread_reply", "pin"), options(theirs))
        flags.setFlag("manual_flagged_messages", true)
        assertEquals(listOf("copy", "thread_reply", "pin", "report"), options(theirs))

        val failedOwn = Message(id = "m-2", cid = "messaging:room-71", text = "See you", user = me, syncStatus = SyncStatus.FAILED_PERMANENTLY)
        assertEquals(listOf("resend", "copy", "delete"), options(failedOwn))

        // Someone else's empty message that failed offers nothing (no text, no pin, and reporting is off again).
        flags.setFlag("manual_flagged_messages", false)
        assertEquals(emptyList<String>(), options(theirs.copy(text = "", syncStatus = SyncStatus.FAILED_PERMANENTLY)))
        assertEquals(context.getString(app.R.string.error_please_try_again), errors.errorMessage.value)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theThreadShowsItsMessagesWithTheirSenders() {
        val server = SchoolPlatformServer.fromSettings().start()
        System.setProperty("school.platform.url", server.baseUrl)
        server.data.findClient(101)!!.featureFlags.addProperty("manual_flagged_messages", true)
        try {
            val screen = MainScreen()
            val chat = ChatClient.instance()
            val me = chat.getCurrentUser()!!.id
            val teacher = User(id = "5b9d4e11-teacher-ortiz")
            runBlocking {
                val thread = chat.channel("messaging", "bus-71")
                thread.create(listOf(me, teacher.id), mapOf("name" to "Bus trip")).await()
                val slip = Attachment(type = "file", name = "permission-slip.pdf", assetUrl = server.baseUrl + "files/permission-slip.pdf")
                thread.sendMessage(Message(text = "Bus leaves at 8", user = teacher, attachments = listOf(slip))).await()
            }
            screen.tap("Messages")
            screen.tap("Bus trip")
            val texts = screen.texts()
            assertTrue(texts.toString(), texts.containsAll(listOf("Bus trip", "Luis Ortiz", "Bus leaves at 8")))

            // The composer sends the typed text (the send button follows the field) and the thread lists it.
            val field = nodes(screen).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            field.config[SemanticsActions.SetText].action!!(AnnotatedString("We'll be there"))
            MainScreen.settle(screen.activity)
            nodes(screen).dropWhile { it.id != field.id }.first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.id != field.id }
                .config[SemanticsActions.OnClick].action!!()
            MainScreen.settle(screen.activity)
            assertTrue(screen.texts().toString(), "We'll be there" in screen.texts())

            // A long press on the teacher's message opens its sheet; "Pin message" pins it.
            var pressed: SemanticsNode? = nodes(screen).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Bus leaves at 8" } == true }
            while (pressed?.config?.getOrNull(SemanticsActions.OnLongClick) == null) pressed = pressed?.parent
            pressed.config[SemanticsActions.OnLongClick].action!!()
            MainScreen.settle(screen.activity)
            assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Copy message", "Reply", "Pin message")))
            screen.tap("Pin message")
            assertTrue(screen.texts().toString(), "Pin message" !in screen.texts())
            val stored = runBlocking { chat.queryChannel("messaging", "bus-71", QueryChannelRequest()).await().getOrNull()!!.messages }
            assertTrue(stored.toString(), stored.single { it.text == "Bus leaves at 8" }.pinned)

            // Report: its sheet asks for a reason; the platform takes the report, the message is flagged as reported by the user.
            pressed = nodes(screen).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Bus leaves at 8" } == true }
            while (pressed?.config?.getOrNull(SemanticsActions.OnLongClick) == null) pressed = pressed?.parent
            pressed.config[SemanticsActions.OnLongClick].action!!()
            MainScreen.settle(screen.activity)
            screen.tap("Report")
            // "Other" is the fourth reason (R.array.report_reasons); its radio button picks it; the Report button submits.
            nodes(screen).filter { it.config.getOrNull(SemanticsProperties.Role) == Role.RadioButton }[3].config[SemanticsActions.OnClick].action!!()
            MainScreen.settle(screen.activity)
            screen.tapButton("Report")
            awaitMainLooper({ server.requestLog }) { "Report message" !in screen.texts() }
            val report = server.data.moderationReports.values.single()
            assertEquals(listOf("other", "bus-71", teacher.id), listOf("reason", "channel_id", "sender_id").map { report.get(it).asString })
            val flagged = runBlocking { chat.getMessage(stored.single { it.text == "Bus leaves at 8" }.id).await().getOrNull()!! }
            assertEquals(me, (flagged.extraData["report"] as Map<*, *>)["reporter_id"])

            // Its sheet now offers to withdraw the report. Download: the message's file goes to the system download manager.
            pressed = nodes(screen).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Bus leaves at 8" } == true }
            while (pressed?.config?.getOrNull(SemanticsActions.OnLongClick) == null) pressed = pressed?.parent
            pressed.config[SemanticsActions.OnLongClick].action!!()
            MainScreen.settle(screen.activity)
            assertTrue(screen.texts().toString(), "Withdraw report" in screen.texts() && "Report" !in screen.texts())
            screen.tap("Download")
            val downloads = shadowOf(context.getSystemService(android.app.DownloadManager::class.java))
            val request = shadowOf(downloads.getRequest(downloads.requestCount - 1L))
            assertEquals(listOf(server.baseUrl + "files/permission-slip.pdf", "permission-slip.pdf"), listOf(request.uri.toString(), request.title))

            // Withdraw report takes the report back on the platform; the message may be reported again.
            pressed = nodes(screen).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Bus leaves at 8" } == true }
            while (pressed?.config?.getOrNull(SemanticsActions.OnLongClick) == null) pressed = pressed?.parent
            pressed.config[SemanticsActions.OnLongClick].action!!()
            MainScreen.settle(screen.activity)
            screen.tap("Withdraw report")
            awaitMainLooper({ report }) { report.get("status").asString == "withdrawn" }
        } finally {
            runBlocking { ChatClient.instance().disconnect(true).await() }
            // The open thread's collectors take the signed-out client's emptied flows before the test ends.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            MainScreen.closeAll()
            server.stop()
        }
    }

    private fun nodes(screen: MainScreen): List<SemanticsNode> {
        fun roots(v: android.view.View): List<RootForTest> = (if (v is RootForTest) listOf(v) else emptyList()) +
            (if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return roots(screen.activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }
}
