package dialogbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of the photo-source sheet (layout 2131558521): the camera and gallery cards. variant
 * names the caller (1: the image editor's ChooseInputPhotoBottomSheetDialog).
 */
public final class ChooseInputPhotoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialCardView cameraOption;
    public final MaterialCardView galleryOption;
    public final int variant;

    public ChooseInputPhotoBinding(ConstraintLayout rootView, MaterialCardView cameraOption, MaterialCardView galleryOption,
            int variant) {
        this.rootView = rootView;
        this.cameraOption = cameraOption;
        this.galleryOption = galleryOption;
        this.variant = variant;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** The first card (camera in the photo sheet, resend in the failed-message sheet). */
    public MaterialCardView getPrimaryCard() {
        return cameraOption;
    }

    /** The second card (gallery in the photo sheet, delete in the failed-message sheet). */
    public MaterialCardView getSecondaryCard() {
        return galleryOption;
    }
}
