/*
 * Image editor observers that update its views. kind 0: the multiple-load flag shows the add
 * button and the thumbnail strip; 1: the photo list (done button, add button below the maximum,
 * strip); 2: the loading flag: while a load runs the crop view shows progress, and a false set
 * once the screen is up (the add button) opens the photo-source sheet (the selected photo's alt text
 * is app.actions.a_2 case 16).
 */
package imageeditor

import android.view.View
import androidx.lifecycle.Lifecycle
import activitybinding.ActivityImageEditorBinding
import com.branelor.imageeditor.ChooseInputPhotoBottomSheetDialog
import com.branelor.imageeditor.ImageEditorActivity

class LiveDataObserverWithBinding(
    private val views: ActivityImageEditorBinding,
    private val activity: ImageEditorActivity,
    @JvmField val kind: Int = 0,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val visibility = if (value == true) View.VISIBLE else View.GONE
                views.addPhotoButton.visibility = visibility
                views.thumbnailList.visibility = visibility
            }
            1 -> {
                val count = (value as List<*>?)?.size ?: 0
                activity.updateDoneButton()
                views.addPhotoButton.isEnabled = count < activity.maxThumbnailPositions
                views.thumbnailList.adapter?.notifyDataSetChanged()
            }
            else -> {
                val loading = value == true
                views.cropImageView.isShowProgressBar = loading
                views.doneButton.isEnabled = !loading
                if (!loading && activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    val sheet = ChooseInputPhotoBottomSheetDialog()
                    sheet.imageEditorUtils = LiveDataObserver(activity, 4)
                    sheet.show(activity.supportFragmentManager, "ChooseInputPhotoBottomSheetDialog")
                }
            }
        }
        return Unit
    }
}
