/*
 * Turns each received Channel into the view model's visible-channel entry. invoke clones this
 * lambda with the value and runs it at once. The body copies the current ThreadInfoState with a
 * new VisibleChannelState and writes it back through setState.
 */
package app.messages.threadinfo;

import app.account.UiHelpers;

import io.getstream.chat.android.models.Channel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import messaging.support.MessagingHelpers;

public final class ChannelStateUpdater extends SuspendLambda implements Function2 {
    public Object value;
    public final ChannelInfoViewModel viewModel;
    public final int index;

    /**
     * The index comes first here but is stored after the view model; create passes the same three
     * values in this order.
     */
    public ChannelStateUpdater(final int index, final Continuation continuation, final ChannelInfoViewModel viewModel) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        final ChannelStateUpdater channelStateUpdater = new ChannelStateUpdater(this.index, continuation, this.viewModel);
        channelStateUpdater.value = value;
        return channelStateUpdater;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ChannelStateUpdater channelStateUpdater = (ChannelStateUpdater)this.create(o, (Continuation)o2);
        final Unit unit = Unit.INSTANCE;
        channelStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(o);
        final Channel channel = (Channel)this.value;
        final ChannelInfoViewModel viewModel = this.viewModel;
        final ThreadInfoState state = ChannelInfoViewModel.getState(viewModel);
        final String cid = channel.getCid();
        final String id = channel.getId();
        boolean hiddenOrFrozen = false;
        // The flag is true if either check holds. hidden is read through
        // MessagingHelpers.unboxOrFalse, while frozen is a plain boolean, so hidden false with
        // frozen true still gives true.
        if (MessagingHelpers.unboxOrFalse(channel.getHidden()) || channel.getFrozen()) {
            hiddenOrFrozen = true;
        }
        // Only the visible-channel argument is new; the other arguments and the mask go to
        // copy$default as given. The state was read once above and is replaced whole here.
        viewModel.setState(ThreadInfoState.copy$default(state, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, new VisibleChannelState(cid, this.index, id, hiddenOrFrozen), false, null, false, null, 8355839));
        return Unit.INSTANCE;
    }
}
