package imageeditor;

import Z3.o0_2;

import android.view.View;

import app.ui.bindings.BlurComposeBinding;

public final class ImageViewHolder extends o0_2 {
    /**
     * The constructor leaves binding null; set it before use.
     */
    public BlurComposeBinding binding;

    public ImageViewHolder(View view) {
        super(view);
    }
}
