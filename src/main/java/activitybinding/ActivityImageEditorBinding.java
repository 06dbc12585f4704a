package activitybinding;

import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.canhub.cropper.CropImageView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of the image editor's layout (2131558428): the crop view, the thumbnail strip, the add,
 * rotate and done buttons, the alt-text field with its label, and the toolbar. ImageEditorActivity
 * builds it once every view is found.
 */
public final class ActivityImageEditorBinding implements ViewBinding {
    public final CoordinatorLayout rootLayout;
    public final MaterialButton addPhotoButton;
    public final MaterialButton rotateButton;
    public final MaterialButton doneButton;
    public final CropImageView cropImageView;
    public final RecyclerView thumbnailList;
    public final TextInputEditText tieAltText;
    public final TextInputLayout tilAltText;
    public final MaterialToolbar toolbar;
    public final TextView altDescriptionLabel;

    public ActivityImageEditorBinding(CoordinatorLayout rootLayout, MaterialButton addPhotoButton, MaterialButton rotateButton,
            MaterialButton doneButton, CropImageView cropImageView, RecyclerView thumbnailList, TextInputEditText tieAltText,
            TextInputLayout tilAltText, MaterialToolbar toolbar, TextView altDescriptionLabel) {
        this.rootLayout = rootLayout;
        this.addPhotoButton = addPhotoButton;
        this.rotateButton = rotateButton;
        this.doneButton = doneButton;
        this.cropImageView = cropImageView;
        this.thumbnailList = thumbnailList;
        this.tieAltText = tieAltText;
        this.tilAltText = tilAltText;
        this.toolbar = toolbar;
        this.altDescriptionLabel = altDescriptionLabel;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }
}
