package app.chat.badges;

import app.account.UiHelpers;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Forwards each received List to the owner as a ListUpdate event.
 */
public final class ListCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object items;
    public final MediaListener owner;

    @Override
    public final Object invoke(Object value, Object completion) {
        // A value that is not a List throws ClassCastException here. Each call gets its own
        // collector, so items is never shared between calls.
        ListCollector collector = (ListCollector) create((List) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(value);
        List list = (List) items;
        ListUpdate update = new ListUpdate(list);
        owner.onEvent(update);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ListCollector collector = new ListCollector(owner, completion);
        collector.items = value;
        return collector;
    }

    public ListCollector(MediaListener owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }
}
