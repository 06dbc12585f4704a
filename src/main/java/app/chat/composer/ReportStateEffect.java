/*
 * Resets the report flow to a fresh Report action when run. The dialog state is cleared, the sent
 * and failed flags become false, the action becomes ReportAction.Report and the report is made
 * visible. It does not suspend.
 */
package app.chat.composer;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.account.UiHelpers;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ReportStateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $dialogState;
    public final MutableState $reportAction;
    public final MutableState $reportFailed;
    public final MutableState $reportSent;
    public final MutableState $reportVisible;

    /**
     * The arguments come in the order dialog, sent, failed, action, visible. create passes the
     * fields back in that same order, so the two have to change together.
     */
    public ReportStateEffect(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, Continuation continuation) {
        super(2, continuation);
        this.$dialogState = mutableState;
        this.$reportSent = mutableState2;
        this.$reportFailed = mutableState3;
        this.$reportAction = mutableState4;
        this.$reportVisible = mutableState5;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReportStateEffect(this.$dialogState, this.$reportSent, this.$reportFailed, this.$reportAction, this.$reportVisible, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Unit rather than a scope, and it is otherwise unused.
        return ((ReportStateEffect) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(obj);
        // Visibility is set last, after the other four values are reset, so by the time it turns
        // true the rest already hold their reset state.
        this.$dialogState.setValue(null);
        this.$reportSent.setValue(Boolean.FALSE);
        this.$reportFailed.setValue(Boolean.FALSE);
        this.$reportAction.setValue(ReportAction.Report);
        this.$reportVisible.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
