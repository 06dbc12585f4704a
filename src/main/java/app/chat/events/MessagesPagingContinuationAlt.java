/*
 * Carries a paused ChatUserMetadataViewModel.buildGuardiansSection call across a suspension. On
 * resume it stores the value in result, ORs Integer.MIN_VALUE into resumeState and calls
 * buildGuardiansSection again with the view model, null and itself. The other public fields are
 * not written in this class.
 */
package app.chat.events;

import java.util.Collection;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MessagesPagingContinuationAlt extends ContinuationImpl {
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

    public MessagesPagingContinuationAlt(ChatUserMetadataViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return ChatUserMetadataViewModel.buildGuardiansSection(viewModel, null, this);
    }
}
