package imageeditor;

import Z3.o0_2;

import android.view.View;

import app.ui.bindings.LayoutVariantBinding;

public final class ImageActionViewHolder extends o0_2 {
    /**
     * The constructor leaves binding null; set it before use.
     */
    public LayoutVariantBinding binding;

    public ImageActionViewHolder(View view) {
        super(view);
    }
}
