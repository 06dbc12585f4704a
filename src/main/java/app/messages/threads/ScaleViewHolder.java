package app.messages.threads;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LiveFeedBinding;

/**
 * An image attachment row (ConstraintAttachmentViewHolder) as HideButtonsRunnable reads it: its binding (timestamp,
 * the two options buttons).
 */
public abstract class ScaleViewHolder extends RecyclerView.ViewHolder {
    public final LiveFeedBinding binding;

    protected ScaleViewHolder(LiveFeedBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
