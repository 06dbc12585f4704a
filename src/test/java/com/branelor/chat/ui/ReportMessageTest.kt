// J64: report a message. Mr Ortiz wrote in Ann's class thread. Signed in, Ann opens the thread (with the thread
// argument the class list's createThread hands it), taps his message and picks Report in its options: the report screen opens; she chooses a
// reason, writes why and taps Report. The server holds her open report of that message and the screen goes back.
package com.branelor.chat.ui

import android.app.Activity
import androidx.navigation.fragment.NavHostFragment
import com.branelor.app.main.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.chat.thread.MessageMapper
import app.chat.ui.mapper.ChatUiMapper
import app.chat.usecase.SendMessageUseCase
import app.network.RepoSuccess
import com.branelor.app.R
import com.branelor.chat.provider.repository.remote.models.ParticipantDTO
import kotlinx.coroutines.runBlocking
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
import translation.ChatParticipant
import server.MainScreen.Companion.settle

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReportMessageTest {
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
    fun reportedMessageReachesTheServer() {
        val ortiz = chat.teacher()
        val thread = runBlocking {
            val thread = (ortiz.fetchChatThread("c-21", listOf(ParticipantDTO(userId = "7c1e2f0a-guardian-ann"))) as RepoSuccess).data
            val sender = ChatParticipant(id = "5b9d4e11-teacher-ortiz", userId = "5b9d4e11-teacher-ortiz", firstName = "Luis")
            ortiz.sendPendingMessage(SendMessageUseCase(ortiz)(thread.id, "Bring the permission slip", emptyList(), sender))
            thread
        }

        val screen = signIn()
        screen.navController.navigate(R.id.messagesThreadFragment, bundleOf("thread" to ChatUiMapper(MessageMapper()).toThreadUI(thread)))
        settle(screen.activity)
        val threadScreen = screen.currentFragment as MessagesThreadFragment
        val messages = threadScreen.requireView().requireViewById<RecyclerView>(R.id.rv_messages)
        layOut(messages)
        messages.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle(screen.activity)

        val options = threadScreen.childFragmentManager.fragments.filterIsInstance<MessageOptionsBottomSheetDialog>().single()
        options.requireDialog().requireViewById<View>(R.id.body_view).performClick()
        settle(screen.activity)

        val report = screen.currentFragment as ReportMessageFragment
        val view = report.requireView()
        view.requireViewById<RadioButton>(R.id.id_03fe).performClick()
        view.requireViewById<EditText>(R.id.id_0214).setText("He shouted at my son")
        settle(screen.activity)
        view.requireViewById<View>(R.id.button_0128).performClick()
        settle(screen.activity)

        val filed = server.data.moderationReports.values.single()
        assertEquals("7c1e2f0a-guardian-ann", filed.get("reporter_id").asString)
        assertEquals("HARASSMENT", filed.get("reason_type").asString)
        assertEquals("He shouted at my son", filed.get("reason").asString)
        assertEquals(R.id.messagesThreadFragment, screen.navController.currentDestination?.id)
    }

    /** Lays the list out on a phone-sized screen, so it makes its rows. */
    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 320, 470)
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
