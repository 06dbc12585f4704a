/*
 * Forwards each Channel it receives to the view model as an OnChannelUpdateReceived event. invoke
 * makes a fresh handler holding the value and runs the body once with Unit.
 */
package app.messages.threadinfo;

import app.account.UiHelpers;

import io.getstream.chat.android.models.Channel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ChannelUpdateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final ChannelInfoViewModel viewModel;

    public ChannelUpdateHandler(final ChannelInfoViewModel viewModel, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final ChannelUpdateHandler channelUpdateHandler = new ChannelUpdateHandler(this.viewModel, continuation);
        // The value is kept on the new handler only, so each call's channel stays with its own
        // run.
        channelUpdateHandler.value = o;
        return channelUpdateHandler;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ChannelUpdateHandler channelUpdateHandler = (ChannelUpdateHandler)this.create(o, (Continuation)o2);
        final Unit unit = Unit.INSTANCE;
        channelUpdateHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(o);
        // The cast fails with ClassCastException for a value that is not a Channel; the event goes
        // straight to onEvent and no state is read here.
        this.viewModel.onEvent(new OnChannelUpdateReceived((Channel)this.value));
        return Unit.INSTANCE;
    }
}
