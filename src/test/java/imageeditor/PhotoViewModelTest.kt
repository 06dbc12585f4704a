package imageeditor

import android.net.Uri
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

// J59: the image editor's photo strip: one selected photo at a time, an edit replaces the selected photo's picture and
// keeps its caption, and removing a photo moves the selection to the first one left.
@RunWith(RobolectricTestRunner::class)
class PhotoViewModelTest {
    private val viewModel = PhotoViewModel()
    private val photos = arrayListOf(
        ImageItem(Uri.parse("content://photos/1"), caption = "Volcano", index = 0),
        ImageItem(Uri.parse("content://photos/2"), caption = "Poster", index = 1),
        ImageItem(Uri.parse("content://photos/3"), index = 2),
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun editingTheSelectedPhotoReplacesItsPictureAndKeepsItsCaption() {
        viewModel.setPhotos(photos)
        idle()
        assertEquals(listOf(true, false, false), viewModel.getPhotosMutableLiveData().value!!.map { it.selected })

        viewModel.selectPhoto(photos[1])
        idle()
        assertEquals(1, viewModel.getCurrentPhotoIndexMutableLiveData().value)
        assertEquals(listOf(false, true, false), viewModel.getPhotosMutableLiveData().value!!.map { it.selected })

        val edited = File(RuntimeEnvironment.getApplication().cacheDir, "edited.jpg")
        viewModel.setPhotoFile(edited)
        viewModel.updatePhotoUri(Uri.fromFile(edited))
        idle()
        val photo = viewModel.getPhotosMutableLiveData().value!![1]
        assertEquals(Uri.fromFile(edited), photo.uri)
        assertEquals("Poster" to edited, photo.caption to photo.file)
        assertEquals(photo, viewModel.currentPhoto.value)
        assertEquals("content://photos/1", viewModel.getPhotosMutableLiveData().value!![0].uri.toString())
    }

    @Test
    fun removingPhotosMovesTheSelectionToTheFirstLeftUntilNoneIs() {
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
