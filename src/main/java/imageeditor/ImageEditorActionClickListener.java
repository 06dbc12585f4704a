/*
 * View click listener for the image editor whose action depends on classId. With 0, the current
 * photos list is returned as the images extra and the activity closes; with 1, the loading flag is
 * cleared; any other value opens the discard dialog.
 */
package imageeditor;

import android.content.Intent;
import android.view.View;

import com.branelor.imageeditor.ImageEditorActivity;

import java.io.Serializable;

public final class ImageEditorActionClickListener implements View.OnClickListener {
    public final int classId;
    public final ImageEditorActivity activity;

    public ImageEditorActionClickListener(ImageEditorActivity imageEditorActivity, int i) {
        this.classId = i;
        this.activity = imageEditorActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImageEditorActivity imageEditorActivity = this.activity;
        switch (this.classId) {
            case 0:
                int i = ImageEditorActivity.INITIAL_STATE;
                Intent intent = new Intent();
                Object photos = imageEditorActivity.getViewModel().getPhotosMutableLiveData().getValue();
                // The LiveData value is cast to Serializable, so a list that is not serializable
                // throws ClassCastException, while a null value puts a null extra.
                intent.putExtra("images", (Serializable) photos);
                // -1 is Activity.RESULT_OK, and setResult has to come before finish for the caller
                // to receive the result.
                imageEditorActivity.setResult(-1, intent);
                imageEditorActivity.finish();
                break;
            case 1:
                int i2 = ImageEditorActivity.INITIAL_STATE;
                imageEditorActivity.getViewModel().isLoading().setValue(Boolean.FALSE);
                break;
            default:
                int i3 = ImageEditorActivity.INITIAL_STATE;
                imageEditorActivity.showDiscardDialog();
                break;
        }
    }
}
