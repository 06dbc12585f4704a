package app.messages.threads;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EmailBinding;

/**
 * A document attachment row (DocumentAttachmentViewHolder) as HideViewRunnable2 reads it: its binding (timestamp,
 * action button).
 */
public abstract class MultipleChoiceViewHolder extends RecyclerView.ViewHolder {
    public final EmailBinding binding;

    protected MultipleChoiceViewHolder(EmailBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
