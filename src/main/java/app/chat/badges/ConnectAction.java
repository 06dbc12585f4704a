/*
 * Suspend lambda that turns each Result it receives into an AnswerTextWatcher event and sends it
 * to the owning MediaListener's onEvent. invoke casts the value to Result, gets a fresh instance
 * holding it as payload from create, and runs invokeSuspend with Unit.
 */
package app.chat.badges;

import app.account.UiHelpers;
import result.Result;

public final class ConnectAction extends Ss.SuspendLambda implements bt.Function2 {

    public Object payload;
    public final MediaListener owner;

    @Override
    public final Object invokeSuspend(Object value) {
        Rs.CoroutineSingletons suspended = Rs.CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(value);
        // payload is set only by create, so an instance built by the constructor alone would wrap
        // null here.
        AnswerTextWatcher result = new AnswerTextWatcher((Result) payload);
        owner.onEvent(result);
        return Ks.Unit.a;
    }

    public ConnectAction(MediaListener owner, Qs.Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Qs.Continuation create(Object value, Qs.Continuation completion) {
        // A new instance per value keeps each payload separate from this receiver's.
        ConnectAction action = new ConnectAction(owner, completion);
        action.payload = value;
        return action;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ConnectAction action = (ConnectAction) create((Result) value, (Qs.Continuation) completion);
        Ks.Unit unit = Ks.Unit.a;
        action.invokeSuspend(unit);
        return unit;
    }
}
