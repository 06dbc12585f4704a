// J67: thread attachments. Mr Ortiz sent Ann's class thread a reading list and a text without a file. Signed in, Ann
// opens the thread's info (the directions the thread's toolbar uses) and taps its Attachments title: the attachment
// list pages the thread's files from the server and shows the reading list only.
package com.branelor.chat.ui.attachments

import android.app.Activity
import androidx.navigation.fragment.NavHostFragment
import com.branelor.app.main.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.widget.TextView
import app.chat.thread.ThreadInfoNavArgs
import app.chat.usecase.SendMessageUseCase
import app.network.RepoSuccess
import com.branelor.app.R
import com.branelor.chat.provider.domain.models.MessageAttachment
import com.branelor.chat.provider.repository.remote.models.ParticipantDTO
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import server.ClassChat
import server.SchoolPlatformServer
import server.SignedIn
import translation.ChatParticipant
import server.MainScreen.Companion.settle

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThreadAttachmentsTest {
    private val server = SchoolPlatformServer.fromSettings()
    private val chat = ClassChat(server, RuntimeEnvironment.getApplication())

    @Before
    fun startServer() {
        server.start()
        System.setProperty("school.platform.url", server.baseUrl)
    }

    @After
    fun tearDown() {
        chat.close()
        server.stop()
    }

    @Test
    fun attachmentsTitleListsTheThreadsFiles() {
        val ortiz = chat.teacher()
        val threadId = runBlocking {
            val thread = (ortiz.fetchChatThread("c-21", listOf(ParticipantDTO(userId = "7c1e2f0a-guardian-ann"))) as RepoSuccess).data
            // The file is uploaded as the composer's attachment picker uploads one.
            val upload = Request.Builder().url(server.baseUrl + "v1/messages/attachments")
                .post("""{"fileName":"reading-list.pdf","mimeType":"application/pdf"}""".toRequestBody("application/json".toMediaType())).build()
            val fileId = SignedIn(server, "seed-token-ortiz").client.newCall(upload).execute()
                .use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("id").asString }
            val sender = ChatParticipant(id = "5b9d4e11-teacher-ortiz", userId = "5b9d4e11-teacher-ortiz", firstName = "Luis")
            val send = SendMessageUseCase(ortiz)
            ortiz.sendPendingMessage(send(thread.id, "Please read these", listOf(MessageAttachment(id = fileId)), sender))
            ortiz.sendPendingMessage(send(thread.id, "See you on Monday", emptyList(), sender))
            thread.id
        }

        val screen = signIn()
        screen.navController.navigate(R.id.messagesThreadFragment)
        screen.navController.navigate(ThreadInfoNavArgs(threadId, null))
        settle(screen.activity)
        screen.currentFragment!!.requireView().requireViewById<TextView>(R.id.text_attachments).performClick()
        settle(screen.activity)

        val attachments = screen.currentFragment as MessagesThreadAttachmentsFragment
        // The rows the screen's list holds, as its adapter paged them in.
        val names = attachments.adapter.snapshot().items.map { it.fileName }
        assertEquals(server.requestLog.toString(), listOf("reading-list.pdf"), names)
    }

    private class Screen(val activity: MainActivity) {
        val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val navController get() = navHost.navController
        val currentFragment get() = navHost.childFragmentManager.fragments.lastOrNull()
    }

    /** Ann signs in (the sign-in redirect opens MainActivity again), as MainActivityStartTest does. */
    private fun signIn(): Screen {
        val signedOut = settle(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        runBlocking { signedOut.melroZoHelper.authorize(signedOut) }
        val activity = settle(Robolectric.buildActivity(MainActivity::class.java, shadowOf(signedOut).nextStartedActivity).setup().get())
        return Screen(activity)
    }
}
