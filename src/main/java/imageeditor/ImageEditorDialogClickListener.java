/*
 * Dialog button listener for the image editor. classId 0 removes the photo at the current index;
 * any other value dismisses the dialog, sets RESULT_CANCELED with an empty intent and finishes the
 * activity.
 */
package imageeditor;

import android.content.DialogInterface;
import android.content.Intent;

import com.branelor.imageeditor.ImageEditorActivity;

public final class ImageEditorDialogClickListener implements DialogInterface.OnClickListener {
    public final int classId;
    public final ImageEditorActivity activity;

    public ImageEditorDialogClickListener(ImageEditorActivity imageEditorActivity, int i) {
        this.classId = i;
        this.activity = imageEditorActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        ImageEditorActivity imageEditorActivity = this.activity;
        switch (this.classId) {
            case 0:
                int i2 = ImageEditorActivity.INITIAL_STATE;
                PhotoViewModel viewModel = imageEditorActivity.getViewModel();
                Object selectedIndex = imageEditorActivity.getViewModel().getCurrentPhotoIndexMutableLiveData().getValue();
                // With no current index yet, index 0, the first photo, is removed.
                if (selectedIndex == null) {
                    selectedIndex = 0;
                }
                // The cast to Number expects the LiveData to hold a numeric value.
                viewModel.removePhoto(((Number) selectedIndex).intValue());
                break;
            default:
                int i3 = ImageEditorActivity.INITIAL_STATE;
                dialog.dismiss();
                // 0 is Activity.RESULT_CANCELED; an empty intent carries no extras back.
                imageEditorActivity.setResult(0, new Intent());
                imageEditorActivity.finish();
                break;
        }
    }
}
