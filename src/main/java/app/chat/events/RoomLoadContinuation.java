/*
 * Keeps a paused findOrCreateChannel call for a ChatUserMetadataViewModel. Resuming stores the
 * value, ORs Integer.MIN_VALUE into resumeState and calls the static findOrCreateChannel again
 * with the view model, null and itself. model, users and channelId are not set in this class.
 */
package app.chat.events;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RoomLoadContinuation extends ContinuationImpl {
    public ChatUserMetadataViewModel model;
    public List users;
    public String channelId;

    public Object result;
    public int resumeState;
    public final ChatUserMetadataViewModel viewModel;

    public RoomLoadContinuation(ChatUserMetadataViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return ChatUserMetadataViewModel.findOrCreateChannel(viewModel, null, this);
    }
}
