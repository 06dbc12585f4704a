/*
 * Holds the image editor's photo list and current selection as LiveData for a screen to observe.
 * setPhotos seeds the list and selects its first item, while selectPhoto, removePhoto and
 * updatePhotoUri change ImageItem objects inside that same list and then republish it, so
 * observers receive the same ArrayList instance again. The index held in _selectedIndex decides
 * which item updatePhotoUri edits, and that method reads photoFile, so setPhotoFile must run
 * before it.
 */
package imageeditor

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import extensions.orZero
import app.ui4.NavigationViewModel
import utils.orFalse
import java.io.File

class PhotoViewModel : NavigationViewModel() {

    private val _photos = MutableLiveData<ArrayList<ImageItem>>()
    fun getPhotosMutableLiveData() = _photos
    private val _selectedPhoto = MutableLiveData<ImageItem?>()
    fun getNumberOfSelectedPhotosMutableLiveData(): LiveData<ImageItem?> = _selectedPhoto
    /** The uri the crop view loads again once the storage permission is granted. */
    var cropImageUri: Uri? = null
    private val _selectedIndex = MutableLiveData<Int?>()
    fun getCurrentPhotoIndexMutableLiveData(): LiveData<Int?> = _selectedIndex
    private val _currentPhoto = MutableLiveData<ImageItem?>()
    val currentPhoto: LiveData<ImageItem?> = _currentPhoto
    private val _isLoading = MutableLiveData<Boolean?>(false)
    fun isLoading() = _isLoading
    private val _position = MutableLiveData<Int?>()
    fun getPositionMutableLiveData() = _position
    private val _editing = MutableLiveData<Boolean?>()
    fun getEditingLiveData() = _editing
    private val _multipleLoad = MutableLiveData<Boolean?>()
    fun getMultipleLoadLiveData() = _multipleLoad
    private val _hasSelection = MutableLiveData<Boolean?>()
    fun getHasSelectionLiveData(): LiveData<Boolean?> = _hasSelection

    /**
     * Reading this through getPhotoFile or updatePhotoUri before setPhotoFile throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var photoFile: File
    fun getPhotoFile() = photoFile
    fun setPhotoFile(file: File) { photoFile = file }

    /** The editor's starting photos; the first one becomes the selection. */
    fun setPhotos(images: ArrayList<ImageItem>) {
        _photos.value = images
        images.firstOrNull()?.let { selectPhoto(it) }
        _hasSelection.value = images.isNotEmpty()
    }

    fun selectPhoto(item: ImageItem?) {
        _currentPhoto.value = item
        _photos.value?.filter { it.selected }?.forEach { it.selected = false }
        // Matching on both key and index keeps two items that share a key apart.
        _photos.value?.firstOrNull { it.key == item?.key && it.index == item?.index }?.selected = true
        // Posted rather than set, so this value arrives on a later main-thread pass, after the
        // synchronous updates below; it is null when item is null or not in the list.
        _selectedIndex.postValue(_photos.value?.firstOrNull { it.key == item?.key && it.selected }?.index)
        _selectedPhoto.value = item
        _position.value = item?.index
        _photos.postValue(_photos.value)
    }

    fun removePhoto(index: Int) {
        if (_photos.value?.isNotEmpty().orFalse) {
            // Only emptiness is checked, so index must already lie within the list.
            _photos.value?.removeAt(index)
            _photos.postValue(_photos.value)
        }

        // Select the first remaining photo, if any
        if (_photos.value?.isNotEmpty().orFalse) {
            _photos.value?.firstOrNull { it.selected }?.selected = false
            _photos.value?.get(0)?.selected = true
            // After any removal the selection resets to position 0, whatever was selected before.
            _selectedIndex.value = 0
            _currentPhoto.value = _photos.value?.get(0)
            _photos.postValue(_photos.value)
            _hasSelection.value = true
        } else {
            _hasSelection.value = false
        }
    }

    /**
     * Edits the selected item in place, keeping the current caption and clearing the description,
     * then reselects it so every selection LiveData is published again.
     */
    fun updatePhotoUri(uri: Uri) {
        _photos.value?.get(_selectedIndex.value.orZero)?.apply {
            this.uri = uri
            this.caption = _currentPhoto.value?.caption ?: ""
            this.file = photoFile
            this.description = ""
            this.index = _selectedIndex.value.orZero
            _photos.value?.set(_selectedIndex.value.orZero, this)
        }
        _photos.value = _photos.value
        selectPhoto(_photos.value?.get(_selectedIndex.value.orZero))
    }
}
