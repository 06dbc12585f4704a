/*
 * What the image editor does when its view model's values change; kind picks the value. 0: the
 * editing flag (a new editor with no photos asks for one, from the camera when the caller wanted
 * it, else from the gallery); 1: the selected index (that photo goes into the crop view); 2: the
 * position (the thumbnail strip scrolls to it); 3: whether a photo is selected (rotate and alt text
 * need one); 4: the source picked in ChooseInputPhotoBottomSheetDialog (true for the camera).
 */
package imageeditor

import android.view.View
import com.branelor.imageeditor.ImageEditorActivity

class LiveDataObserver(
    private val activity: ImageEditorActivity,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val viewModel = activity.viewModel
        val views = activity.binding
        when (kind) {
            0 -> {
                if (value != true && viewModel.getPhotosMutableLiveData().value.isNullOrEmpty()) {
                    pickPhoto(activity.openCamera)
                }
            }
            1 -> {
                val index = value as Int? ?: return Unit
                viewModel.getPhotosMutableLiveData().value?.getOrNull(index)?.let { activity.loadImage(it) }
            }
            2 -> {
                val position = value as Int? ?: return Unit
                views?.thumbnailList?.scrollToPosition(position)
            }
            3 -> {
                val hasSelection = value == true
                views?.rotateButton?.isEnabled = hasSelection
                views?.tilAltText?.visibility = if (hasSelection) View.VISIBLE else View.GONE
            }
            else -> pickPhoto(value == true)
        }
        return Unit
    }

    /** The camera intent goes through the crop launcher; the gallery picker starts by itself. */
    private fun pickPhoto(openCamera: Boolean) {
        activity.createCameraIntent(openCamera)?.let { activity.cropLauncher.launch(it) }
    }
}
