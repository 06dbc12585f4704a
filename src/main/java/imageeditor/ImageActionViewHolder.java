/*
 * RecyclerView holder for an image action row; the constructor leaves binding null for code
 * outside to set.
 */
package imageeditor;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import app.ui.bindings.LayoutVariantBinding;

public final class ImageActionViewHolder extends RecyclerView.ViewHolder {
    public LayoutVariantBinding binding;

    public ImageActionViewHolder(View view) {
        super(view);
    }
}
