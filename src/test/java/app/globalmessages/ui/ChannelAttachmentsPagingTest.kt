/*
 * Tests thread attachment paging in two ways. The direct tests run ClassworkLoader refresh loads
 * over a ChatClient built by the test and fill room-77 through it. The end-to-end test goes
 * through MainScreen with its own started server and the app's ChatClient singleton. The direct
 * tests share the class-level client, which tearDown disconnects after each test. The screen test
 * cleans up its own client, screens and server in a finally block. Expected orders follow send
 * order, newest first.
 */
package app.globalmessages.ui

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import app.chat2.GetStreamUserUseCase
import app.classwork.loader.ClassworkLoader
import app.classwork.loader.FILE_ATTACHMENTS
import app.classwork.loader.MEDIA_ATTACHMENTS
import app.messages.MessageAttachmentMapper
import com.branelor.global.messages.ui.models.BranelorAttachment
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.token.TokenProvider
import io.getstream.chat.android.ui.common.helper.DateFormatter
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.annotation.GraphicsMode
import com.branelor.global.messages.ui.media.MediaFilesDisplayFragment
import com.branelor.global.messages.ui.media.MediaFilesListFragment
import com.branelor.global.messages.ui.media.MediaListFragment
import com.branelor.global.messages.ui.usermetadata.UserMetadataFragment
import server.MainScreen
import server.SchoolPlatformServer

// A thread's info (Messages tab, the thread, its header) opens its "Photos and videos" and "Files", each showing
// the thread's attachments of its kind; they page through the messages that carry them, newest first. A file opens
// its display, with download and share; a sender's avatar opens their profile; a thread with no files says so.
@RunWith(RobolectricTestRunner::class)
class ChannelAttachmentsPagingTest {
    private val context = RuntimeEnvironment.getApplication() as Context
    /**
     * Initialisers and init blocks run top to bottom, so this call happens before the ChatClient
     * on the next line is built.
     */
    init { server.resetChatClient() }
    private val client = ChatClient.Builder("test-key", context).build()
    private val me = User(id = "guardian-ann", name = "Ann Parker")
    /**
     * The cid uses the type:id form, so it names the channel that is created below as "messaging"
     * and "room-77".
     */
    private val cid = "messaging:room-77"

    @After
    fun tearDown() {
        // The true passed to disconnect applies to every test, including the one that never
        // connects a user.
        runBlocking { client.disconnect(true).await() }
    }

    /**
     * Each call sends one message with empty text, carrying all the given attachments; the sender
     * defaults to me.
     */
    private fun send(vararg attachments: Attachment, from: User = me) = runBlocking {
        client.channel(cid).sendMessage(Message(text = "", user = from, attachments = attachments.toMutableList())).await()
    }

    /**
     * The result is cast to a Page, so only loads expected to succeed go through here; an Error
     * would throw ClassCastException.
     */
    private fun load(loader: ClassworkLoader, key: String?, size: Int) = runBlocking {
        loader.load(LoadParams.Refresh(key, size, false)) as LoadResult.Page<String, Any>
    }

    private fun names(page: LoadResult.Page<String, Any>) = page.data.map { (it as BranelorAttachment).fileName }

    @Test
    fun mediaAndFilesEachShowTheirOwnAttachmentsNewestFirst() {
        runBlocking {
            client.connectUser(me, TokenProvider { "token-ann" }).await()
            client.channel("messaging", "room-77").create(listOf("guardian-ann", "staff-9"), emptyMap()).await()
        }
        val teacher = User(id = "staff-9", name = "Ms Rivera")
        send(Attachment(type = "image", name = "trip.jpg", imageUrl = "https://files.example.invalid/trip.jpg"), from = teacher)
        send(Attachment(type = "file", name = "permission.pdf", assetUrl = "https://files.example.invalid/permission.pdf"))
        send(
            Attachment(type = "video", name = "concert.mp4", assetUrl = "https://files.example.invalid/concert.mp4"),
            Attachment(type = "file", name = "program.pdf", assetUrl = "https://files.example.invalid/program.pdf"),
            from = teacher,
        )
        val mapper = MessageAttachmentMapper()
        // The media loader is built with an extra 0 argument, which the files loader leaves out.
        val media = ClassworkLoader(mapper, GetStreamUserUseCase(client, MEDIA_ATTACHMENTS), cid, me, 0)
        val files = ClassworkLoader(mapper, GetStreamUserUseCase(client, FILE_ATTACHMENTS), cid, me)

        // The media attachments are trip.jpg (first message) and concert.mp4 (third). With a page
        // size of 1, newest first, the first page holds concert.mp4 and its nextKey leads to
        // trip.jpg, whose nextKey is null because nothing older remains.
        val firstMedia = load(media, null, 1)
        assertEquals(listOf("concert.mp4"), names(firstMedia))
        val secondMedia = load(media, firstMedia.nextKey, 1)
        assertEquals(listOf("trip.jpg"), names(secondMedia))
        assertEquals(null, secondMedia.nextKey)

        // The files are permission.pdf (second message, from me) and program.pdf (third, from the
        // teacher). Newest first this gives program.pdf then permission.pdf, hence isMine false
        // then true.
        val allFiles = load(files, null, 20)
        assertEquals(listOf("program.pdf", "permission.pdf"), names(allFiles))
        assertEquals(listOf(false, true), allFiles.data.map { (it as BranelorAttachment).isMine })
    }

    @Test
    fun aChannelTheUserCannotSearchFailsThePage() {
        // No user is connected, so the chat client refuses the search.
        val loader = ClassworkLoader(MessageAttachmentMapper(), GetStreamUserUseCase(client, FILE_ATTACHMENTS), cid, null)
        assertTrue(runBlocking { loader.load(LoadParams.Refresh(null, 20, false)) } is LoadResult.Error)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theThreadInfoShowsItsPhotosAndFiles() {
        // This test starts its own server instead of using the class-level client, which stays
        // unconnected here.
        val server = SchoolPlatformServer.fromSettings().start()
        // The property is set before MainScreen is built on the first line of the try.
        System.setProperty("school.platform.url", server.baseUrl)
        try {
            val screen = MainScreen()
            // Each later getCurrentUser()!! requires a user to be connected by the time
            // MainScreen() has returned.
            val chat = ChatClient.instance()
            val teacher = User(id = "5b9d4e11-teacher-ortiz")
            // The sent message is kept for its createdAt, which the Files row's date is checked
            // against. getOrNull()!! fails the test if the send failed.
            val sent = runBlocking {
                val thread = chat.channel("messaging", "slips-77")
                thread.create(listOf(chat.getCurrentUser()!!.id, teacher.id), mapOf("name" to "Permission slips")).await()
                thread.sendMessage(Message(text = "", user = teacher, attachments = mutableListOf(
                    Attachment(type = "image", name = "trip.jpg", imageUrl = "https://files.example.invalid/trip.jpg"),
                    Attachment(type = "file", name = "permission.pdf", assetUrl = "https://files.example.invalid/permission.pdf"),
                ))).await().getOrNull()!!
            }
            // This message is sent after the teacher's, so signed.pdf is the newest file and heads
            // the Files list.
            val mine = runBlocking {
                chat.channel("messaging", "slips-77").sendMessage(Message(text = "", user = chat.getCurrentUser()!!, attachments = mutableListOf(
                    Attachment(type = "file", name = "signed.pdf", assetUrl = "https://files.example.invalid/signed.pdf"),
                ))).await().getOrNull()!!
            }
            // This thread gets only a text message, so its Files page has nothing to list.
            runBlocking {
                val thread = chat.channel("messaging", "bake-77")
                thread.create(listOf(chat.getCurrentUser()!!.id, teacher.id), mapOf("name" to "Bake sale")).await()
                thread.sendMessage(Message(text = "Who brings cookies?", user = teacher)).await()
            }
            screen.tap("Messages")
            // A thread with no files shows the Files page's empty title and subtitle.
            screen.tap("Bake sale")
            // The second tap on the same name hits the open thread's header, which leads to its
            // info with Photos and videos and Files.
            screen.tap("Bake sale")
            screen.tap("Files")
            assertEquals(listOf("No files", "Files shared in this chat will appear here."), screen.texts())
            // Three backs leave Files, the info screen and the thread, returning to the Messages
            // list.
            repeat(3) { screen.activity.onBackPressedDispatcher.onBackPressed() }
            MainScreen.settle(screen.activity)

            screen.tap("Permission slips")
            screen.tap("Permission slips")
            screen.tap("Photos and videos")
            assertTrue(screen.currentFragment.toString(), screen.currentFragment is MediaListFragment)
            // Only the image shows here, with the thread's name; neither PDF is listed.
            assertEquals(listOf("Permission slips", "trip.jpg"), screen.texts())

            // One back returns from Photos and videos to the info screen, where Files is tapped.
            screen.activity.onBackPressedDispatcher.onBackPressed()
            MainScreen.settle(screen.activity)
            screen.tap("Files")
            assertTrue(screen.currentFragment.toString(), screen.currentFragment is MediaFilesListFragment)
            // The first commit's ChannelFilesScreen: each row shows the sender's avatar (initials), the file, the sender
            // and the day it was sent.
            val day = DateFormatter.from()
            // Each expected date is formatted from the message's own createdAt by the same
            // DateFormatter, so the check does not depend on the clock. Rows run newest first:
            // Ann's signed.pdf, then the teacher's permission.pdf.
            assertEquals(listOf("AP", "signed.pdf", "Ann Parker", day.formatDate(mine.createdAt), "LO", "permission.pdf", "Luis Ortiz",
                day.formatDate(sent.createdAt)), screen.texts())

            // A tapped file opens its display: Download queues a system download of it, Share offers its link.
            screen.tap("permission.pdf")
            assertTrue(screen.currentFragment.toString(), screen.currentFragment is MediaFilesDisplayFragment)
            screen.tap("Download")
            // The shadow counts the requests enqueued so far, so exactly one means the single
            // Download tap queued one.
            val downloads = Shadows.shadowOf(context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
            assertEquals(1, downloads.requestCount)
            assertEquals("https://files.example.invalid/permission.pdf", Shadows.shadowOf(downloads.getRequest(0)).uri.toString())
            screen.tap("Share")
            // A chooser wraps the offered intent in EXTRA_INTENT, which is why the link is read
            // from the inner intent.
            val chooser = Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals("https://files.example.invalid/permission.pdf", shared.getStringExtra(Intent.EXTRA_TEXT))

            // Back on the files, a tap on a sender's avatar opens his profile.
            screen.activity.onBackPressedDispatcher.onBackPressed()
            MainScreen.settle(screen.activity)
            // "LO" is the teacher's avatar on the permission.pdf row of the Files list.
            screen.tap("LO")
            assertTrue(screen.currentFragment.toString(), screen.currentFragment is UserMetadataFragment)
            // containsAll is used, so other texts on the profile do not affect the check.
            assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Luis Ortiz", "Staff")))

            // One's own avatar opens one's own profile: Ann, a guardian, with her wards; the chip counts her schools.
            screen.activity.onBackPressedDispatcher.onBackPressed()
            MainScreen.settle(screen.activity)
            screen.tap("AP")
            // The back above returned to the Files list, where "AP" is Ann's avatar on the
            // signed.pdf row.
            assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("2 schools", "Ann Parker", "Guardian")))
        } finally {
            // The finally block disconnects the singleton client, closes the screens and stops
            // this server even when an assertion above fails.
            runBlocking { ChatClient.instance().disconnect(true).await() }
            MainScreen.closeAll()
            server.stop()
        }
    }
}
