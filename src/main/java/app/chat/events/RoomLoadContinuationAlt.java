/*
 * Keeps a paused getChannelCidForUsers call. Unlike the static helper used elsewhere, this
 * re-enters through the instance method on the held view model, passing null and itself after
 * saving the resumed value and setting resumeState's sign bit.
 */
package app.chat.events;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RoomLoadContinuationAlt extends ContinuationImpl {
    public ChatUserMetadataViewModel model;
    public List users;

    public Object result;
    public int resumeState;
    public final ChatUserMetadataViewModel viewModel;

    public RoomLoadContinuationAlt(ChatUserMetadataViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return viewModel.getChannelCidForUsers(null, this);
    }
}
