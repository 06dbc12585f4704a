/*
 * RecyclerView holder for a home section row; the constructor leaves binding null for code outside
 * to assign.
 */
package feed;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import feed.databinding.ListItemHomeSectionBinding;

public final class HomeSectionViewHolder extends RecyclerView.ViewHolder {
    public ListItemHomeSectionBinding binding;

    public HomeSectionViewHolder(View view) {
        super(view);
    }
}
