/*
 * RecyclerView holder whose LayoutVariantBinding field the constructor leaves null for code
 * outside to set.
 */
package feed;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import app.ui.bindings.LayoutVariantBinding;

public final class HomeViewHolder extends RecyclerView.ViewHolder {
    public LayoutVariantBinding binding;

    public HomeViewHolder(View view) {
        super(view);
    }
}
