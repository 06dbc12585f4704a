/*
 * Suspend lambda that passes each AnswerTextWatcher it receives to a stored handler. create makes
 * a new instance with the same handler and the value stored as item. invoke casts the value and
 * runs that instance's invokeSuspend once with Unit, so the handler is called once per value.
 */
package app.chat.badges;

import app.account.UiHelpers;
import notification.AnswerTextWatcher;

public final class StateObserver extends Ss.SuspendLambda implements bt.Function2 {

    public Object item;
    public final bt.Function1 handler;

    @Override
    public final Object invokeSuspend(Object value) {
        Rs.CoroutineSingletons suspended = Rs.CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(value);
        // item is set only by create; the cast throws ClassCastException if it holds some other
        // type.
        AnswerTextWatcher typedItem = (AnswerTextWatcher) this.item;
        this.handler.invoke(typedItem);
        return Ks.Unit.a;
    }

    @Override
    public final Qs.Continuation create(Object value, Qs.Continuation continuation) {
        // The handler is shared by every copy, while each copy has its own item.
        StateObserver observer = new StateObserver(this.handler, continuation);
        observer.item = value;
        return observer;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        StateObserver observer = (StateObserver) create((AnswerTextWatcher) value, (Qs.Continuation) completion);
        Ks.Unit unit = Ks.Unit.a;
        observer.invokeSuspend(unit);
        return unit;
    }

    public StateObserver(bt.Function1 handler, Qs.Continuation continuation) {
        super(2, continuation);
        this.handler = handler;
    }
}
