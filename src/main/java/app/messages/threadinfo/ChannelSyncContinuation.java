/*
 * Resumes ChannelInfoViewModel.notifyMembersAdded: the completed outcome goes into result, and the
 * static method is re-entered with 0, null and this object, passing back the view model given at
 * construction.
 */
package app.messages.threadinfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelSyncContinuation extends ContinuationImpl {
    public final ChannelInfoViewModel viewModel;
    public ChannelInfoViewModel heldViewModel;
    public int heldValue;
    public Object result;
    public int label;

    public ChannelSyncContinuation(final ChannelInfoViewModel viewModel, final ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE keeps the low bits: label 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return ChannelInfoViewModel.notifyMembersAdded(this.viewModel, 0, null, this);
    }
}
