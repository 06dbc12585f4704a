/*
 * Turns each RoomsUser it is given into a UserReceived event on the ContactInfoViewModel. invoke
 * builds a fresh instance through create and runs invokeSuspend on that copy, not on this one,
 * then returns Ks.z_2.a whatever invokeSuspend gives back.
 */
package app.account;

import app.chat3.RoomsUser;

public final class ActionCollector extends Ss.j_2 implements bt.p_2 {
    public Object scope;

    public final ContactInfoViewModel viewModel;

    public ActionCollector(ContactInfoViewModel contactInfoViewModel, Qs.c_2 continuation) {
        super(2, continuation);
        this.viewModel = contactInfoViewModel;
    }

    public final Qs.c_2 create(Object obj, Qs.c_2 continuation) {
        ActionCollector actionCollector = new ActionCollector(this.viewModel, continuation);
        // The value must be a RoomsUser, because invokeSuspend casts scope back to that type.
        actionCollector.scope = obj;
        return actionCollector;
    }

    public final Object invoke(Object obj, Object obj2) {
        ActionCollector actionCollector = (ActionCollector) create((RoomsUser) obj, (Qs.c_2) obj2);
        Ks.z_2 unit = Ks.z_2.a;
        actionCollector.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        Rs.a_2 coroutineSingletons = Rs.a_2.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(obj);
        this.viewModel.onEvent(new UserReceived((RoomsUser) this.scope));
        return Ks.z_2.a;
    }
}
