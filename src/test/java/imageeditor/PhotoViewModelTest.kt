package imageeditor

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.branelor.attachments.AttachmentsSheetTest
import com.branelor.imageeditor.ImageEditorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import server.MainScreen
import server.MainScreen.Companion.settle
import server.PlatformServerRule
import java.io.File

// The image editor. On the reading log's turn-in (from her class's classwork) Ann attaches photos:
// after the sheet's one-time note that photos are shared, the two photos she picks open in the editor, which asks for
// the alt text of each (picked in its photo strip) before Done; the edited photos come back to the sheet, which uploads
// them with that alt text. The editor's photo strip: removing a photo moves the selection to the first one left.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoViewModelTest {
    @get:Rule val platform = PlatformServerRule()
    private val server get() = platform.server

    @Test
    fun aPickedPhotoGoesThroughTheEditorWithItsAltText() {
        val screen = MainScreen()
        val sheet = AttachmentsSheetTest.openSheet(screen)
        sheet.binding.btAttachmentBottomModalPhotos.performClick()
        settle(screen.activity, 5)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(screen.activity, 5)
        // The photo picker answers with the two photos she picked.
        val picker = shadowOf(screen.activity).nextStartedActivityForResult
        val photos = listOf("volcano.png", "poster.png").map { name ->
            File(screen.activity.cacheDir, name).also { photo ->
                photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
        val picked = ClipData.newRawUri(null, Uri.fromFile(photos[0])).apply { addItem(ClipData.Item(Uri.fromFile(photos[1]))) }
        shadowOf(screen.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().apply { clipData = picked })
        settle(screen.activity, 5)

        val editing = shadowOf(screen.activity).nextStartedActivityForResult
        // The app's class loader reads the photos, as Android sets it on a launched activity's extras.
        editing.intent.setExtrasClassLoader(ImageItem::class.java.classLoader)
        val editor = settle(Robolectric.buildActivity(ImageEditorActivity::class.java, editing.intent).setup().get(), 10)
        assertEquals(photos.map { Uri.fromFile(it) }, editor.viewModel.getPhotosMutableLiveData().value!!.map { it.uri })
        val done = editor.requireViewById<View>(2131362072)
        val altText = editor.requireViewById<EditText>(2131363062)
        assertFalse(done.isEnabled)
        altText.setText("A paper volcano")
        settle(editor, 5)
        // Back asks before discarding her edits; she keeps editing.
        editor.onBackPressed()
        settle(editor, 5)
        assertFalse(editor.isFinishing)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(editor, 5)
        // The poster has no alt text yet: she taps its thumbnail and describes it too.
        assertFalse(done.isEnabled)
        val strip = editor.requireViewById<RecyclerView>(2131362872)
        strip.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle(editor, 5)
        assertEquals("", altText.text.toString())
        altText.setText("A science fair poster")
        settle(editor, 5)
        assertTrue(done.isEnabled)
        done.performClick()
        assertTrue(editor.isFinishing)
        shadowOf(screen.activity).receiveResult(editing.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        settle(screen.activity, 20)

        val uploaded = server.data.attachments.values.map { uploaded -> listOf("section", "fileName", "mimeType", "alt_text").map { uploaded.get(it).asString } }
        assertEquals(setOf(listOf("assignments", "volcano.png", "image/png", "A paper volcano"), listOf("assignments", "poster.png", "image/png", "A science fair poster")), uploaded.toSet())
    }

    @Test
    fun removingPhotosMovesTheSelectionToTheFirstLeftUntilNoneIs() {
        val viewModel = PhotoViewModel()
        val photos = arrayListOf(
            ImageItem(Uri.parse("content://photos/1"), caption = "Volcano", index = 0),
            ImageItem(Uri.parse("content://photos/2"), caption = "Poster", index = 1),
            ImageItem(Uri.parse("content://photos/3"), index = 2),
        )
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        viewModel.setPhotos(photos)
        viewModel.selectPhoto(photos[2])
        idle()
        viewModel.removePhoto(0)
        idle()
        assertEquals(listOf("content://photos/2", "content://photos/3"), viewModel.getPhotosMutableLiveData().value!!.map { it.uri.toString() })
        assertEquals(listOf(true, false), viewModel.getPhotosMutableLiveData().value!!.map { it.selected })
        assertEquals(0, viewModel.getCurrentPhotoIndexMutableLiveData().value)
        assertTrue(viewModel.getHasSelectionLiveData().value!!)

        viewModel.removePhoto(0)
        viewModel.removePhoto(0)
        idle()
        assertFalse(viewModel.getHasSelectionLiveData().value!!)
    }
}
