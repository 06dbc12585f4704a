// Record an audio message. Signed in, Ann opens Mr Ortiz's class thread from the classrooms tab's messages; a tap
// on the message box's trailing icon opens the record sheet (one on its text does not); she taps record, speaks, and
// taps send: the sheet closes and hands the thread a WAV file whose header sizes the captured PCM. The thread uploads
// it to its attachments, and her message carries it to the server.
package com.branelor.chat.ui

import android.Manifest
import android.os.Looper
import app.chat.thread.RecordAudioViewModel
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import app.network.RepoSuccess
import kotlinx.coroutines.runBlocking
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAudioRecord
import server.ClassChat
import server.MainScreen
import server.MainScreen.Companion.settle
import server.PlatformServerRule

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecordAudioMessageTest {
    @get:Rule val platform = PlatformServerRule()
    private val server get() = platform.server
    @get:Rule val chat = ClassChat(server, RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = ShadowAudioRecord.clearSource()

    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }

    @Test
    fun recordedMessageIsSentAsAWavFile() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The microphone: 10 ms per read, a sawtooth of bytes.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                for (i in 0 until sizeInBytes) audioData[offsetInBytes + i] = (i % 64).toByte()
                Thread.sleep(10)
                return sizeInBytes
            }
        })
        val sent = CopyOnWriteArrayList<File>()
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { RecordAudioViewModel.recorded.collect { sent += it } }

        val threadId = runBlocking { chat.teacherWritesToAnn("c-22", "Read aloud tonight") }.id
        val screen = MainScreen()
        val thread = chat.openFirstThread(screen)
        val activity = screen.activity
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
        val input = thread.requireView().requireViewById<EditText>(R.id.message_input)
        fun tap(fromRight: Int) {
            val at = IntArray(2).also { input.getLocationOnScreen(it) }
            val x = (at[0] + input.width - fromRight).toFloat()
            val y = (at[1] + input.height / 2).toFloat()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
            }
            idle()
        }
        fun sheets() = navHost.childFragmentManager.fragments.filterIsInstance<RecordAudioMessageFragment>()
        tap(input.width / 2)
        assertTrue(sheets().isEmpty())
        tap(input.compoundDrawables[2].bounds.width() / 2)
        val sheet = sheets().single()

        sheet.binding.audioRecordButton.performClick()
        idle()
        assertTrue(sheet.viewModel.isRecording.value)
        assertTrue(!sheet.binding.labelOne.isEnabled)
        Thread.sleep(300)
        sheet.binding.labelFive.performClick()
        idle()

        val bytes = sent.single().readBytes()
        val header = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
        assertEquals("RIFF", String(bytes, 0, 4))
        assertEquals("WAVEfmt ", String(bytes, 8, 8))
        assertEquals("data", String(bytes, 36, 4))
        assertEquals(bytes.size - 8, header.getInt(4))
        assertEquals(16000, header.getInt(24))
        assertEquals(bytes.size - 44, header.getInt(40))
        assertTrue(bytes.size.toString(), bytes.size > 44 + 3200)
        // The send button closed the sheet and handed the recording to the thread's file attaching.
        assertEquals(R.id.messagesThreadFragment, activity.navController.currentDestination?.id)
        assertEquals(sent.single(), thread.viewModel.navigationState.value)
        // The thread uploaded it to its attachments: the draft's attachment carries the server's id, and the server holds
        // the recording; sent, the message reaches the thread with the recording.
        idle()
        val attached = thread.viewModel.selectedAttachments.value.orEmpty().filterNotNull().single()
        val record = server.data.attachments[attached.id]!!
        assertTrue(record.toString(), record.get("size").asInt > 3200)
        thread.requireView().requireViewById<View>(R.id.send_btn).performClick()
        settle(activity)
        val page = runBlocking { (chat.teacher().fetchMessagesPage(threadId, "", 0, "en") as RepoSuccess).data }
        val audio = page.messages.single { it.content.isEmpty() }.messageAttachments.single()
        assertEquals(attached.id, audio.id)
        assertEquals("audio/wav", audio.mimeType)
        collector.cancel()
    }
}
