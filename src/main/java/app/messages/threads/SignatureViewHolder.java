package app.messages.threads;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.thread.ChatThreadViewModel;
import app.media.AudioPlayer;

import com.branelor.attachments.ui.models.AttachmentUI;
import com.branelor.chat.ui.MessagesThreadFragment;
import com.branelor.chat.ui.models.MessageUI;

/**
 * A message's attachment list (AttachmentsAdapter) as its rows' listeners read it: the thread screen that opens an
 * attachment ([fragment]), the message the rows belong to ([target]), the thread's view model, the audio player, and
 * the audio row now playing. s and getMode are what SwitchingClickListener's actions 17-19 read.
 */
public abstract class SignatureViewHolder extends ListAdapter<AttachmentUI, RecyclerView.ViewHolder>
        implements ThreadListAdapter {
    public MessagesThreadFragment fragment;
    public MessageUI target;
    public ChatThreadViewModel viewModel;
    public AudioPlayer player;
    public final CurrentAudio currentAudio = new CurrentAudio();
    private ViewMode mode = ViewMode.START;

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected SignatureViewHolder(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    /** Set once by the adapter: every row it binds belongs to [message], on the [gravity] side. */
    protected final void setOwner(MessagesThreadFragment fragment, MessageUI message, ViewMode gravity,
                                  ChatThreadViewModel viewModel, AudioPlayer player) {
        this.fragment = fragment;
        this.target = message;
        this.mode = gravity;
        this.viewModel = viewModel;
        this.player = player;
    }

    @NonNull
    @Override
    public ViewMode getMode() {
        return mode;
    }

    @Override
    public Object s(int position) {
        return getItem(position);
    }
}
