// The attachments sheet. Ann opens the reading log's turn-in from her class's classwork and taps the attach
// button; on the sheet (its buttons are the first commit's AttachmentClickListener) she taps "Upload a file" and picks a
// document: it is checked, uploaded to the platform's assignments section and listed in her response. With "Insert link"
// she adds a web address (one that is no link is refused first): it is listed in her response too. The first time she
// taps "Photos" the sheet explains that the photos are shared, and the picker opens once she confirms.
package com.branelor.attachments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import app.classwork.ui.ClassworkListViewModelTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboCursor
import server.MainScreen
import server.MainScreen.Companion.settle
import server.PlatformServerRule
import com.branelor.submit.assignment.SubmitAssignmentFragment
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
        val submit = sheet.parentFragmentManager.fragments.filterIsInstance<SubmitAssignmentFragment>().single()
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

    @Test
    fun anInsertedLinkIsCheckedAndJoinsTheResponse() {
        val screen = MainScreen()
        val sheet = openSheet(screen)
        val submit = sheet.parentFragmentManager.fragments.filterIsInstance<SubmitAssignmentFragment>().single()
        assertEquals(View.VISIBLE, sheet.binding.bLink.visibility)
        assertEquals(View.VISIBLE, sheet.binding.bGoogleDriveLink.visibility)
        sheet.binding.bLink.performClick()
        settle(screen.activity, 5)
        val dialog = sheet.parentFragmentManager.fragments.filterIsInstance<InsertLinkBottomSheetDialog>().single()
        val field = dialog.binding.tietLinkDialogLink

        // What she types first is no link: the field says so and the dialog stays.
        field.setText("volcano facts")
        dialog.binding.btLinkDialogAdd.performClick()
        settle(screen.activity, 5)
        assertEquals(" ", dialog.requireView().requireViewById<TextInputLayout>(2131363069).error)
        assertTrue(dialog.isAdded && sheet.isAdded)

        field.setText("https://example.org/volcano-facts")
        dialog.binding.btLinkDialogAdd.performClick()
        settle(screen.activity, 10)
        assertTrue(!dialog.isAdded && !sheet.isAdded)
        val files = submit.requireView().requireViewById<RecyclerView>(2131362863)
        files.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.AT_MOST))
        files.layout(0, 0, 320, 470)
        val texts = MainScreen.textViews(files).map { it.text.toString() }
        assertEquals(texts.toString(), 1, texts.count { it == "https://example.org/volcano-facts" })
    }

    @Test
    fun photosAreExplainedOnceBeforeThePickerOpens() {
        val screen = MainScreen()
        val sheet = openSheet(screen)
        shadowOf(screen.activity).clearNextStartedActivities()
        sheet.binding.btAttachmentBottomModalPhotos.performClick()
        settle(screen.activity, 5)

        // The first time, the sheet says that the photos of this turn-in are uploaded and shared; no picker yet.
        val explained = sheet.childFragmentManager.fragments.filterIsInstance<app.ui.ConfirmationDialogFragment>().single()
        val alert = explained.requireDialog() as android.app.AlertDialog
        assertEquals(sheet.getString(2132017934), alert.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        assertEquals(null, shadowOf(screen.activity).peekNextStartedActivityForResult())
        alert.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        settle(screen.activity, 5)
        assertTrue(sheet.preferences.sharedPreferences.getBoolean("share_images_dialog", false))
        val picker = shadowOf(screen.activity).nextStartedActivityForResult.intent
        assertEquals(picker.toString(), "android.provider.action.PICK_IMAGES", picker.action)

        // Once confirmed, Photos opens the picker at once.
        sheet.binding.btAttachmentBottomModalPhotos.performClick()
        settle(screen.activity, 5)
        assertTrue(sheet.childFragmentManager.fragments.none { it is app.ui.ConfirmationDialogFragment })
        assertEquals("android.provider.action.PICK_IMAGES", shadowOf(screen.activity).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun aPickedFileItsProviderNoLongerListsIsNamedByItsPath() {
        val screen = MainScreen()
        val sheet = openSheet(screen)
        // The document provider answers the name query with no row (the file is gone from its list).
        val uri = Uri.parse("content://com.example.documents/document/field-trip.pdf")
        shadowOf(screen.activity.contentResolver).setCursor(uri, RoboCursor().apply { setColumnNames(listOf(OpenableColumns.DISPLAY_NAME)) })
        assertEquals("field-trip.pdf", sheet.getFileName(uri))
    }

    companion object {
        /** Signed in, the user opens the reading log (as-511) from the class's classwork and taps its attachment button: the sheet, beside the submit screen. */
        fun openSheet(screen: MainScreen): AttachmentsBottomSheetDialog {
            val submit = ClassworkListViewModelTest.open(ClassworkListViewModelTest.openClasswork(screen), "Reading log")
            settle(screen.activity, 20)
            submit.requireView().requireViewById<View>(2131362000).performClick()
            settle(screen.activity, 10)
            return submit.parentFragmentManager.fragments.filterIsInstance<AttachmentsBottomSheetDialog>().single()
        }
    }
}
