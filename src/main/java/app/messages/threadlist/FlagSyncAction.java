/*
 * Suspend lambda taking a number. create makes a copy that shares state and flagStore, with flag
 * set from the argument. invoke runs that copy's body straight away, and the body calls
 * state.k(flag) and then sets flagStore to true.
 */
package app.messages.threadlist;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.account.UiHelpers;

public final class FlagSyncAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public int flag;
    public final MutableState flagStore;
    public final MutableIntState state;

    public FlagSyncAction(MutableIntState syncStateStore, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.state = syncStateStore;
        this.flagStore = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FlagSyncAction action = new FlagSyncAction(this.state, this.flagStore, continuation);
        // Any Number is accepted, and intValue truncates, so 2.9 gives 2.
        action.flag = ((Number) obj).intValue();
        return action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        FlagSyncAction action = (FlagSyncAction) create(Integer.valueOf(intValue), continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(obj);
        int flag = this.flag;
        // k runs before the flag is set, so anything watching flagStore sees true only after k has
        // been given the value.
        this.state.setIntValue(flag);
        this.flagStore.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
