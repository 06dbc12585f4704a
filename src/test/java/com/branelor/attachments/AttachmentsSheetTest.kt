// J56: the attachments sheet. Ann opens the reading log's turn-in (the directions of the class thread's assignment
// message) and taps the attach button; on the sheet she taps "Upload a file" and picks a document: it is checked,
// uploaded to the platform's assignments section and listed in her response.
package com.branelor.attachments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.chat.thread.SubmitAssignmentNavAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.MainScreen
import server.MainScreen.Companion.settle
import server.PlatformServerRule
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AttachmentsSheetTest {
    @get:Rule val platform = PlatformServerRule()
    private val server get() = platform.server

    @Test
    fun aPickedDocumentIsUploadedAndJoinsTheResponse() {
        val screen = MainScreen()
        val sheet = openSheet(screen)
        val submit = sheet.requireParentFragment()
        assertEquals("Upload a file", sheet.binding.btAttachmentBottomModalUpload.text.toString())
        sheet.binding.btAttachmentBottomModalUpload.performClick()
        settle(screen.activity, 5)

        // The document picker answers with the file she picked.
        val picker = shadowOf(screen.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        val file = File(screen.activity.cacheDir, "permission-slip.pdf").apply { writeText("%PDF-1.4 slip") }
        shadowOf(screen.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        settle(screen.activity, 20)

        val uploaded = server.data.attachments.values.single()
        assertEquals(listOf("assignments", "permission-slip.pdf", "application/pdf", "13"),
            listOf("section", "fileName", "mimeType", "size").map { uploaded.get(it).asString })
        val files = submit.requireView().requireViewById<RecyclerView>(2131362863)
        files.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.AT_MOST))
        files.layout(0, 0, 320, 470)
        val texts = MainScreen.textViews(files).map { it.text.toString() }
        assertTrue(texts.toString(), "permission-slip.pdf" in texts)
        assertTrue(sheet.isRemoving || !sheet.isAdded)
    }

    companion object {
        /** Signed in, the user opens the submit page of the assignment as-511 and taps its attachment button: the sheet. */
        fun openSheet(screen: MainScreen): AttachmentsBottomSheetDialog {
            screen.navController.navigate(SubmitAssignmentNavAction("as-511"))
            settle(screen.activity, 20)
            val submit = screen.currentFragment!!
            submit.requireView().requireViewById<View>(2131362000).performClick()
            settle(screen.activity, 10)
            return submit.childFragmentManager.fragments.filterIsInstance<AttachmentsBottomSheetDialog>().single()
        }
    }
}
