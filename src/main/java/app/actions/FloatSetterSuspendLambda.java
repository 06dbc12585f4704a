/*
 * Suspend block that stores a captured float into a MutableFloatState when run as a coroutine.
 * invoke builds a fresh copy through create, bound to the given continuation, and runs it with
 * Unit as the resumed result. invokeSuspend first passes that result to UiHelpers.throwIfFailure,
 * then sets the float and returns Unit without suspending.
 */
package app.actions;

import app.account.UiHelpers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableFloatState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FloatSetterSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final float $index;
    public final MutableFloatState $this_apply;

    public FloatSetterSuspendLambda(float f, MutableFloatState mutableFloatState, Continuation continuation) {
        super(2, continuation);
        this.$index = f;
        this.$this_apply = mutableFloatState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept; only the float and the state are carried to the copy.
        return new FloatSetterSuspendLambda(this.$index, this.$this_apply, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FloatSetterSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(obj);
        this.$this_apply.setFloatValue(this.$index);
        return Unit.INSTANCE;
    }
}
