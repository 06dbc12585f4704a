/*
 * A one-step suspend block. When run, it wraps $channel.e() in OnChannelReceived and hands it to
 * the function currently held in $onNameChanged. It never suspends and returns Unit.
 */
package app.chat.composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.account.UiHelpers;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel;

public final class ChannelNameEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageListViewModel $channel;
    public final MutableState $onNameChanged;

    public ChannelNameEffect(MessageListViewModel channel, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$channel = channel;
        this.$onNameChanged = mutableState;
    }

    /**
     * Each launch gets a fresh instance carrying the same channel and state holder.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChannelNameEffect(this.$channel, this.$onNameChanged, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ChannelNameEffect) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If throwIfFailure throws on the start value, the callback is skipped. Otherwise the
        // function is read from the state at this moment, so the latest stored callback is the one
        // invoked.
        UiHelpers.throwIfFailure(obj);
        ((Function1) this.$onNameChanged.getValue()).invoke(new OnChannelReceived(this.$channel.getChannel()));
        return Unit.INSTANCE;
    }
}
