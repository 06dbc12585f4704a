/*
 * Turns each RoomsUser it is given into a UserReceived event on the ContactInfoViewModel. invoke
 * builds a fresh instance through create and runs invokeSuspend on that copy, not on this one,
 * then returns Unit.INSTANCE whatever invokeSuspend gives back.
 */
package app.account;

import app.chat3.RoomsUser;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ActionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    public final ContactInfoViewModel viewModel;

    public ActionCollector(ContactInfoViewModel contactInfoViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = contactInfoViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        ActionCollector actionCollector = new ActionCollector(this.viewModel, continuation);
        // The value must be a RoomsUser, because invokeSuspend casts scope back to that type.
        actionCollector.scope = obj;
        return actionCollector;
    }

    public final Object invoke(Object obj, Object obj2) {
        ActionCollector actionCollector = (ActionCollector) create((RoomsUser) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        actionCollector.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(obj);
        this.viewModel.onEvent(new UserReceived((RoomsUser) this.scope));
        return Unit.INSTANCE;
    }
}
