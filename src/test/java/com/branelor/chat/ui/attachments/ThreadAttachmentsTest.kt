// Thread attachments. Mr Ortiz sent Ann's class thread a timetable, a reading list and a text without a file. Signed in, Ann
// opens the thread from the classrooms tab's messages, then its info from the thread's options item (its attachments
// card lists the files), and taps its Attachments title: the attachment list pages the thread's files
// from the server and shows the two files, each row whole on the screen, dated as the thread list dates its threads. Its download button
// asks where to save the file (the save picker), and the file saved there holds the bytes the server serves for it.
// The button shows its art plainly on the row and says "Download"; a file the server does not have (404) shows the
// thread screen's failure message and leaves no empty document behind. The toolbar's up arrow, above the list, goes
// back to the thread's info.
package com.branelor.chat.ui.attachments

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.DocumentsContract
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.RecyclerView
import com.branelor.app.R
import com.branelor.chat.provider.domain.models.MessageAttachment
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import java.io.ByteArrayOutputStream
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowContentResolver
import server.ClassChat
import server.MainScreen
import server.SignedIn
import server.MainScreen.Companion.settle
import server.PlatformServerRule
import server.awaitMainLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThreadAttachmentsTest {
    @get:Rule val platform = PlatformServerRule()
    /** The reading list's bytes, as the composer uploads them: a PDF's header with its binary marker line. */
    private val pdf = "%PDF-1.4\n%\u00e2\u00e3\u00cf\u00d3\n".toByteArray(Charsets.ISO_8859_1)
    private val server get() = platform.server
    @get:Rule val chat = ClassChat(server, RuntimeEnvironment.getApplication())

    @Test
    fun attachmentsTitleListsTheThreadsFiles() {
        val ortiz = chat.teacher()
        lateinit var fileId: String
        val threadId = runBlocking {
            val thread = chat.startThread(ortiz, "c-22", "7c1e2f0a-guardian-ann")
            // Each file is uploaded as the composer's attachment picker uploads one.
            fun upload(name: String): String {
                val upload = Request.Builder().url(server.baseUrl + "v1/messages/attachments")
                    .post("""{"fileName":"$name","mimeType":"application/pdf"}""".toRequestBody("application/json".toMediaType())).build()
                val created = SignedIn(server, "seed-token-ortiz").client.newCall(upload).execute()
                    .use { JsonParser.parseString(it.body!!.string()).asJsonObject }
                OkHttpClient().newCall(Request.Builder().url(created.get("presignedUrl").asString).put(pdf.toRequestBody()).build()).execute().close()
                return created.get("id").asString
            }
            chat.send(ortiz, thread.id, ClassChat.teacherSender, "The timetable", listOf(MessageAttachment(id = upload("timetable.pdf"))))
            fileId = upload("reading-list.pdf")
            chat.send(ortiz, thread.id, ClassChat.teacherSender, "Please read these", listOf(MessageAttachment(id = fileId)))
            chat.send(ortiz, thread.id, ClassChat.teacherSender, "See you on Monday")
            thread.id
        }

        val screen = MainScreen()
        val thread = chat.openFirstThread(screen)
        assertEquals(threadId, thread.viewModel.selectedThread.value?.id)
        thread.binding!!.toolbar.menu.performIdentifierAction(R.id.options, 0)
        settle(screen.activity)
        // The info page's attachments card shows the files' rows, the newest first.
        val info = screen.currentFragment as com.branelor.chat.ui.threadinfo.ThreadInfoFragment
        val files = info.requireView().requireViewById<RecyclerView>(R.id.list_attachments)
        files.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY))
        files.layout(0, 0, 320, 470)
        assertEquals(listOf("reading-list.pdf", "timetable.pdf"), (0 until files.childCount).flatMap { row -> MainScreen.textViews(files.getChildAt(row)).map { it.text.toString() } })
        info.requireView().requireViewById<TextView>(R.id.text_attachments).performClick()
        settle(screen.activity)

        val attachments = screen.currentFragment as MessagesThreadAttachmentsFragment
        // Its toolbar, headed Attachments, shows the up arrow above the list, not over the list's first row (the arrow is
        // tapped at the end).
        val (bar, rows) = attachments.binding!!.let { it.tb to it.rv }
        val (barTop, listTop) = listOf(bar, rows).map { IntArray(2).also(it::getLocationInWindow)[1] }
        assertTrue("$barTop+${bar.height} $listTop", bar.navigationIcon != null && bar.height > 0 && barTop + bar.height <= listTop)
        assertEquals("Attachments", bar.title)
        // The rows the screen's list holds, as its adapter paged them in.
        val names = attachments.adapter.snapshot().items.map { it.fileName }
        assertEquals(server.requestLog.toString(), listOf("reading-list.pdf", "timetable.pdf"), names)
        // The screen fills its container, so as the window lays it out each row, the last too, shows whole.
        val root = attachments.requireView()
        val bottoms = listOf(root, rows.getChildAt(1)).map { IntArray(2).also(it::getLocationInWindow)[1] + it.height }
        assertTrue("$bottoms ${root.height}", root.height == (root.parent as View).height && bottoms[1] <= bottoms[0])
        // The list draws its row (the layout gives the list its layout manager).
        rows.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 320, 470)
        val texts = (0 until rows.childCount).flatMap { MainScreen.textViews(rows.getChildAt(it)).map { v -> v.text.toString() } }
        // The row's date reads as the thread list's do (TimeAgo), not as the server's ISO time.
        assertTrue(texts.toString(), "reading-list.pdf" in texts && "timetable.pdf" in texts && texts.none { Regex("\\d{4}-\\d{2}-\\d{2}T").containsMatchIn(it) })

        // Download: the save picker opens for the file's name; the user picks a document, and the file is saved in it.
        // The row's download button, as the list lays the row out now.
        fun button(): View {
            rows.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 320, 470)
            return (rows.getChildAt(0) as ViewGroup).getChildAt(1)
        }
        val download = button()
        assertEquals(View.VISIBLE, download.visibility)
        assertEquals("Download", download.contentDescription)
        // Its art is drawn in a colour that reads on the white row.
        val art = Bitmap.createBitmap(download.width, download.height, Bitmap.Config.ARGB_8888)
        download.draw(Canvas(art))
        assertTrue(Color.luminance(art.getPixel(art.width / 2, art.height / 2)) < 0.5f)
        download.performClick()
        settle(screen.activity, 5)
        val picker = shadowOf(screen.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.action)
        assertEquals("reading-list.pdf", picker.intent.getStringExtra(Intent.EXTRA_TITLE))
        val picked = Uri.parse("content://com.android.externalstorage.documents/document/primary%3AReading%20list.pdf")
        val saved = ByteArrayOutputStream()
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerOutputStream(picked, saved)
        shadowOf(screen.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picked))
        awaitMainLooper({ server.requestLog }) { saved.toByteArray().contentEquals(pdf) }

        // The server no longer has the file: the download fails with a 404, the failure is told, and the document
        // created for it is deleted (the documents provider is asked to delete it).
        awaitMainLooper({ server.requestLog }) { button().visibility == View.VISIBLE }
        server.data.uploads.remove(fileId)
        button().performClick()
        settle(screen.activity, 5)
        val again = shadowOf(screen.activity).nextStartedActivityForResult
        val empty = Uri.parse("content://com.android.externalstorage.documents/document/primary%3AReading%20list%20(1).pdf")
        val deleted = mutableListOf<Uri?>()
        ShadowContentResolver.registerProviderInternal(empty.authority, object : ContentProvider() {
            override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
                if (method == "android:deleteDocument") deleted += BundleCompat.getParcelable(extras!!, DocumentsContract.EXTRA_URI, Uri::class.java)
                return null
            }
            override fun onCreate() = true
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
        }.apply { attachInfo(RuntimeEnvironment.getApplication(), ProviderInfo().apply { authority = empty.authority }) })
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerOutputStream(empty, ByteArrayOutputStream())
        shadowOf(screen.activity).receiveResult(again.intent, Activity.RESULT_OK, Intent().setData(empty))
        val failed = screen.activity.getString(R.string.attachment_download_failed)
        awaitMainLooper({ server.requestLog }) { deleted.isNotEmpty() && MainScreen.textViews(screen.activity.window.decorView).any { it.text.toString() == failed } }
        assertEquals(listOf(empty), deleted)
        assertTrue(server.requestLog.toString(), server.requestLog.any { it.startsWith("GET /files/$fileId/") && it.endsWith(" 404") })
        assertEquals(View.VISIBLE, button().visibility)

        // The up arrow goes back to the thread's info.
        (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
        settle(screen.activity)
        assertTrue("${screen.currentFragment}", screen.currentFragment is com.branelor.chat.ui.threadinfo.ThreadInfoFragment)
    }
}
