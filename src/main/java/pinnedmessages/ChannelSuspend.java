/*
 * Suspend lambda that forwards each value it is started with to a Function1 collector, cast to a
 * String channel id, and finishes without suspending. create stores the value on a fresh copy that
 * shares the collector.
 */
package pinnedmessages;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.account.UiHelpers;

public final class ChannelSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 collector;
    /**
     * Set only by create; invokeSuspend casts it to String, so a non-string value fails with
     * ClassCastException there.
     */
    public Object value;

    public ChannelSuspend(Function1 collector, Continuation completion) {
        super(2, completion);
        this.collector = collector;
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        ChannelSuspend channelUseCase = new ChannelSuspend(collector, completion);
        channelUseCase.value = p1;
        return channelUseCase;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ChannelSuspend) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The collector runs only after the resume value passes UiHelpers.throwIfFailure.
        UiHelpers.throwIfFailure(value);
        String channelId = (String) this.value;
        collector.invoke(channelId);
        return Unit.INSTANCE;
    }
}
