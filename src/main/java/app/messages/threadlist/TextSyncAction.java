/*
 * Suspend lambda that writes each String it receives into textStore with setValue. invoke builds a
 * new instance through create, which keeps the argument in text, then runs its body at once and
 * returns Unit; nothing in the body suspends.
 */
package app.messages.threadlist;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.account.UiHelpers;

public final class TextSyncAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState textStore;
    public Object text;

    public TextSyncAction(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.textStore = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TextSyncAction action = new TextSyncAction(this.textStore, continuation);
        action.text = obj;
        return action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-String argument fails this cast with ClassCastException before any instance is
        // made; null passes.
        TextSyncAction action = (TextSyncAction) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume object goes through UiHelpers.throwIfFailure before textStore is changed.
        UiHelpers.throwIfFailure(obj);
        String str = (String) this.text;
        this.textStore.setValue(str);
        return Unit.INSTANCE;
    }
}
