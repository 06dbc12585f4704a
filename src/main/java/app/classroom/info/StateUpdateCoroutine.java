/*
 * Three suspend lambdas in one class, chosen by index. Each one reads the current
 * ClassInfoPageState from the owner's state flow, makes a changed copy and passes that copy to a
 * callback. invoke casts the first argument, takes the second as the callback and the third as the
 * continuation, then runs the body at once with Unit. The state is read when the body runs, not
 * when the lambda is built.
 */
package app.classroom.info;

import app.account.UiHelpers;

import de.palm.composestateevents.StateEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class StateUpdateCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Not final and not set by the constructor. invoke assigns it before calling invokeSuspend,
     * which calls it, so invokeSuspend on an instance where it was never assigned throws a
     * NullPointerException.
     */
    public Function1 callback;
    public final int index;
    public final ClassInfoViewModel owner;

    public StateUpdateCoroutine(ClassInfoViewModel viewModel, Continuation continuation, int idx) {
        // Arity 3 matches the three arguments that invoke takes.
        super(3, continuation);
        this.index = idx;
        this.owner = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (index) {
            case 0:
                // If p1 has another type, this cast throws ClassCastException before any state is
                // read.
                GetCurrentLocaleUseCase lambda0 = (GetCurrentLocaleUseCase) p1;
                Function1 cb0 = (Function1) p2;
                Continuation cont0 = (Continuation) p3;
                // The new instance carries the same index literal, so its invokeSuspend runs the
                // matching branch.
                StateUpdateCoroutine co0 = new StateUpdateCoroutine(owner, cont0, 0);
                co0.callback = cb0;
                Unit u0 = Unit.INSTANCE;
                co0.invokeSuspend(u0);
                return u0;
            case 1:
                ChatTextFormatter lambda1 = (ChatTextFormatter) p1;
                Function1 cb1 = (Function1) p2;
                Continuation cont1 = (Continuation) p3;
                StateUpdateCoroutine co1 = new StateUpdateCoroutine(owner, cont1, 1);
                co1.callback = cb1;
                Unit u1 = Unit.INSTANCE;
                co1.invokeSuspend(u1);
                return u1;
            // Any index other than 0 or 1 lands here and is treated like 2, in both invoke and
            // invokeSuspend.
            default:
                ClassesMapper lambda2 = (ClassesMapper) p1;
                Function1 cb2 = (Function1) p2;
                Continuation cont2 = (Continuation) p3;
                StateUpdateCoroutine co2 = new StateUpdateCoroutine(owner, cont2, 2);
                co2.callback = cb2;
                Unit u2 = Unit.INSTANCE;
                co2.invokeSuspend(u2);
                return u2;
        }
    }

    // Copies the current page state with the flags for this index and hands it to the callback.
    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        ClassInfoViewModel vm = owner;
        switch (index) {
            case 0:
                CoroutineSingletons cs0 = CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(result);
                ClassInfoPageState st0 = vm.getStateFlow().getValue();
                // Branch 0 passes true in the eighth value slot and false in the ninth. The
                // trailing integer differs for each branch and is handed to copy as given.
                ClassInfoPageState s0c = ClassInfoPageState.copy(st0, null, null, null, null, false, null, null, true, false, 127);
                callback.invoke(s0c);
                return unit;
            case 1:
                CoroutineSingletons cs1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(result);
                ClassInfoPageState st1 = vm.getStateFlow().getValue();
                // Branch 1 reverses the two flags: false in the eighth slot and true in the ninth.
                ClassInfoPageState s1c = ClassInfoPageState.copy(st1, null, null, null, null, false, null, null, false, true, 255);
                callback.invoke(s1c);
                return unit;
            default:
                CoroutineSingletons cs2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(result);
                ClassInfoPageState st2 = vm.getStateFlow().getValue();
                StateEvent.Consumed filterObj = StateEvent.Consumed.INSTANCE;
                // Branch 2 puts StateEvent.Consumed in the first slot and false in both flag
                // slots.
                ClassInfoPageState s2c = ClassInfoPageState.copy(st2, filterObj, null, null, null, false, null, null, false, false, 1022);
                callback.invoke(s2c);
                return unit;
        }
    }
}
