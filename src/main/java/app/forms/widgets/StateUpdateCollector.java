package app.forms.widgets;

import continuations.Resumable;
import core.VoidResult;
import functions.Lambda2;
import app.account.UiHelpers;
import intrinsics.SuspendMarker;
import results.SendResult;
import results.SendResultFailure;
import suspending.SuspendBlock;

/**
 * Suspend block that takes a SendResult. create builds a fresh instance with the same source and
 * stores the argument in value, which invokeSuspend reads.
 */
public final class StateUpdateCollector extends SuspendBlock implements Lambda2 {
    public final FormsViewModel source;
    public Object value;

    public StateUpdateCollector(
        FormsViewModel source,
        Resumable completion
    ) {
        super(2, completion);
        this.source = source;
    }

    @Override
    public Resumable create(Object a, Resumable completion) {
        StateUpdateCollector collector = new StateUpdateCollector(
            this.source,
            completion
        );

        collector.value = a;

        return collector;
    }

    @Override
    public Object invoke(Object a, Object a2) {
        StateUpdateCollector collector =
            (StateUpdateCollector) this.create((SendResult) a, (Resumable) a2);
        // Runs the body at once on the new instance. invokeSuspend always returns VoidResult, so
        // this never suspends.
        collector.invokeSuspend(VoidResult.INSTANCE);

        return VoidResult.INSTANCE;
    }

    @Override
    public Object invokeSuspend(Object resultObj) {
        Object object =
            SuspendMarker.COROUTINE_SUSPENDED;

        // A failed resume result is rethrown before value is read.
        UiHelpers.throwIfFailure(resultObj);

        // A null value is not a SendResultFailure, so it is written to both sources.
        SendResult result = (SendResult) this.value;
        Object source = this.source;

        // Failures only go to the URL source
        if (!(result instanceof SendResultFailure)) {
            ((FormsViewModel) source)
            .loadingSource.setValue(result);
        }

        ((FormsViewModel) source)
        .urlSource.setValue(result);

        return VoidResult.INSTANCE;
    }
}
