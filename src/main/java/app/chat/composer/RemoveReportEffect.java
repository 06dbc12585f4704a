/*
 * When run, prepares the report flow for removing a report. The dialog state becomes null, the
 * sent flag false, the action ReportAction.RemoveReport and visibility true. It completes without
 * suspending.
 */
package app.chat.composer;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.account.UiHelpers;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RemoveReportEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $dialogState;
    public final MutableState $reportAction;
    public final MutableState $reportSent;
    public final MutableState $reportVisible;

    /**
     * Takes four holders. Unlike ReportStateEffect, there is no failed flag here, so whatever that
     * flag holds is left untouched.
     */
    public RemoveReportEffect(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, Continuation continuation) {
        super(2, continuation);
        this.$dialogState = mutableState;
        this.$reportSent = mutableState2;
        this.$reportAction = mutableState3;
        this.$reportVisible = mutableState4;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoveReportEffect(this.$dialogState, this.$reportSent, this.$reportAction, this.$reportVisible, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to Unit and builds a fresh copy before running it.
        return ((RemoveReportEffect) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(obj);
        this.$dialogState.setValue(null);
        this.$reportSent.setValue(Boolean.FALSE);
        this.$reportAction.setValue(ReportAction.RemoveReport);
        // Visibility turns on only after the action has been set to RemoveReport.
        this.$reportVisible.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
