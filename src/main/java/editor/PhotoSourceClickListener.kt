/*
 * A card of the photo-source sheet (ChooseInputPhotoBottomSheetDialog): kind 0 the camera, any
 * other the gallery. The sheet hands the choice on to the editor and closes.
 */
package editor

import android.view.View
import com.branelor.imageeditor.ChooseInputPhotoBottomSheetDialog

class PhotoSourceClickListener(
    private val dialog: ChooseInputPhotoBottomSheetDialog,
    @JvmField val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.imageEditorUtils.invoke(kind == 0)
        dialog.dismiss()
    }
}
