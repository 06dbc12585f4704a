/*
 * A one-step suspend block. When run, it wraps $channel.e() in OnChannelReceived and hands it to
 * the function currently held in $onNameChanged. It never suspends and returns Unit.
 */
package app.chat.composer;

import bt.Function1;
import bt.Function2;
import Ss.SuspendLambda;
import Rs.CoroutineSingletons;
import app.account.UiHelpers;
import Au.CoroutineScope;
import e0.MutableState;
import Ks.Unit;

public final class ChannelNameEffect extends SuspendLambda implements Function2 {
    public final qq.j_2 $channel;
    public final MutableState $onNameChanged;

    public ChannelNameEffect(qq.j_2 channel, MutableState mutableState, Qs.Continuation continuation) {
        super(2, continuation);
        this.$channel = channel;
        this.$onNameChanged = mutableState;
    }

    /**
     * Each launch gets a fresh instance carrying the same channel and state holder.
     */
    @Override
    public final Qs.Continuation create(Object obj, Qs.Continuation continuation) {
        return new ChannelNameEffect(this.$channel, this.$onNameChanged, continuation);
    }

    @Override // bt.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ChannelNameEffect) create((CoroutineScope) obj, (Qs.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If throwIfFailure throws on the start value, the callback is skipped. Otherwise the
        // function is read from the state at this moment, so the latest stored callback is the one
        // invoked.
        UiHelpers.throwIfFailure(obj);
        ((Function1) this.$onNameChanged.getValue()).invoke(new OnChannelReceived(this.$channel.e()));
        return Unit.INSTANCE;
    }
}
