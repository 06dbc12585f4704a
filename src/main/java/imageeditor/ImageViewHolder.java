/*
 * RecyclerView holder for an image cell; the constructor leaves the BlurComposeBinding null for
 * code outside to set.
 */
package imageeditor;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import app.ui.bindings.BlurComposeBinding;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public BlurComposeBinding binding;

    public ImageViewHolder(View view) {
        super(view);
    }
}
