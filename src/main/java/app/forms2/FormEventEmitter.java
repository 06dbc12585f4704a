/*
 * Turns each received Ward2 into a DefaultAction and hands it to the stored MemberAddedState.
 * invoke creates a copy holding the Ward2 in scope, then runs invokeSuspend on it with z_2.a. The
 * original instance is not changed by invoke.
 */
package app.forms2;

import Id.Y1_2;
import Ks.z_2;
import Qs.c_2;
import Rs.a_2;
import Ss.j_2;
import app.chat3.Ward2;
import bt.p_2;

public final class FormEventEmitter extends j_2 implements p_2 {
    /**
     * Shared by every copy that create makes.
     */
    public final MemberAddedState eventHandler;
    public Object scope;

    public FormEventEmitter(MemberAddedState eventHandler, c_2 completion) {
        super(2, completion);
        this.eventHandler = eventHandler;
    }

    @Override
    public final c_2 create(Object value, c_2 completion) {
        FormEventEmitter formEventEmitter = new FormEventEmitter(this.eventHandler, completion);
        formEventEmitter.scope = value;
        return formEventEmitter;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // value must be a Ward2 (or null) and completion a c_2, otherwise a ClassCastException is
        // thrown.
        FormEventEmitter formEventEmitter = (FormEventEmitter) create((Ward2) value, (c_2) completion);
        z_2 unit = z_2.a;
        formEventEmitter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        Y1_2.S(result);
        Ward2 ward2 = (Ward2) this.scope;
        // Only userId is taken from the Ward2. A null scope throws NullPointerException here.
        DefaultAction defaultAction = new DefaultAction(ward2.userId);
        this.eventHandler.handle(defaultAction);
        return z_2.a;
    }
}
