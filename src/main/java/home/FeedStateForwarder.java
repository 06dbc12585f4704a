/*
 * Suspend block that unpacks a Pair and passes its first and second elements as the two arguments
 * of the wrapped Function2, with the pair travelling from invoke through create into the value
 * field.
 */
package home;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.account.UiHelpers;

public final class FeedStateForwarder extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final Function2 block;

    public FeedStateForwarder(Function2 function2, Continuation continuation) {
        super(2, continuation);
        this.block = function2;
    }

    public final Continuation create(Object obj, Continuation completion) {
        FeedStateForwarder forwarder = new FeedStateForwarder(this.block, completion);
        // invokeSuspend reads the pair only from this field, so it must be set before that method
        // runs, or pair.getFirst() raises a NullPointerException.
        forwarder.value = obj;
        return forwarder;
    }

    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Pair or the cast fails, and Unit is returned whatever block
        // returns.
        FeedStateForwarder forwarder = (FeedStateForwarder) create((Pair) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        forwarder.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(obj);
        Pair pair = (Pair) this.value;
        Object obj2 = pair.getFirst();
        this.block.invoke(obj2, pair.getSecond());
        return Unit.INSTANCE;
    }
}
