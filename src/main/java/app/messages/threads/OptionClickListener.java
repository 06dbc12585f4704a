package app.messages.threads;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EmailBinding;

/**
 * An audio attachment row (AudioAttachmentViewHolder) as ProgressSeekListener and HideViewRunnable read it: its
 * binding (play toggle, timestamp, play button).
 */
public abstract class OptionClickListener extends RecyclerView.ViewHolder {
    public final EmailBinding binding;

    protected OptionClickListener(EmailBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
