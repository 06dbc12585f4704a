/*
 * Carries a paused ChatUserMetadataViewModel.buildWardsSection call across a suspension and
 * re-enters it on resume. result gets the resumed value, resumeState gains its sign bit, and
 * buildWardsSection is called again with the view model, null and this object. Only result and
 * resumeState are written in this class.
 */
package app.chat.events;

import java.util.Collection;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MessagesPagingContinuation extends ContinuationImpl {
    public Object arg0;
    public Object arg1;
    public Object arg2;
    public Object arg3;
    public Object arg4;
    public Object arg5;
    public Collection items;
    public int index;

    public Object result;
    public int resumeState;
    public final ChatUserMetadataViewModel viewModel;

    public MessagesPagingContinuation(ChatUserMetadataViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return ChatUserMetadataViewModel.buildWardsSection(viewModel, null, this);
    }
}
