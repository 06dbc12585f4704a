/*
 * Collects each emitted list and forwards it to the view model as a SchoolListReceived event.
 * create stores the list in items, invoke runs a fresh instance immediately, and invokeSuspend
 * wraps the stored list and calls sendEvent.
 */
package app.account;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class ListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChannelTypeConfig viewModel;
    /**
     * Set by create for each emission. invokeSuspend casts it back to List, so each instance
     * carries exactly one emission.
     */
    public Object items;

    public ListCollector(ChannelTypeConfig viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object object, Continuation continuation) {
        ListCollector collector = new ListCollector(viewModel, continuation);
        collector.items = object;
        return collector;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        ListCollector collector = (ListCollector) create((List) object, (Continuation) object2);
        Unit result = Unit.INSTANCE;
        collector.invokeSuspend(result);
        return result;
    }

    @Override
    public Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        List items = (List) this.items;
        SchoolListReceived schoolListReceived = new SchoolListReceived(items);
        this.viewModel.sendEvent(schoolListReceived);
        return Unit.INSTANCE;
    }
}
