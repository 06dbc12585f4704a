/*
 * Coroutine body that takes each emitted SendResultType and pushes it into the FormsViewModel's
 * sources. invoke calls create to get a fresh instance holding the item in value, then runs
 * invokeSuspend on that instance at once.
 */
package app.forms.widgets;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.account.UiHelpers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.media.SendResultType;
import app.core.send.SendResultFailure;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StateUpdateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FormsViewModel source;
    /**
     * Set only by create and read by invokeSuspend, so an instance made by the constructor alone
     * sees null, which is not a SendResultFailure and reaches both sources.
     */
    public Object value;

    public StateUpdateCollector(
        FormsViewModel source,
        Continuation completion
    ) {
        super(2, completion);
        this.source = source;
    }

    @Override
    public Continuation create(Object a, Continuation completion) {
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
            (StateUpdateCollector) this.create((SendResultType) a, (Continuation) a2);
        // Runs the body at once on the new instance. invokeSuspend always returns Unit, so
        // this never suspends.
        collector.invokeSuspend(Unit.INSTANCE);

        return Unit.INSTANCE;
    }

    @Override
    public Object invokeSuspend(Object resultObj) {
        Object object =
            CoroutineSingletons.COROUTINE_SUSPENDED;

        // The resume argument passes through UiHelpers.throwIfFailure before the stored item is
        // read.
        UiHelpers.throwIfFailure(resultObj);

        // For example, a success result is set on both loadingSource and urlSource.
        SendResultType result = (SendResultType) this.value;
        Object source = this.source;

        // Failures only go to the URL source
        if (!(result instanceof SendResultFailure)) {
            ((FormsViewModel) source)
            .loadingSource.setValue(result);
        }

        ((FormsViewModel) source)
        .urlSource.setValue(result);

        return Unit.INSTANCE;
    }
}
