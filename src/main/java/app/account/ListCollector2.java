/*
 * invoke makes a copy through create that holds the same ChannelReadState and the received list,
 * then runs invokeSuspend on it at once. That copy wraps the list in SchoolListReceived2 and
 * passes it to sendEvent. Nothing suspends, and invoke always returns Unit.
 */
package app.account;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Collector step that forwards each received list to the view model as an event.
public final class ListCollector2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object list;
    /**
     * Named viewModel but typed ChannelReadState. create passes it on to every copy.
     */
    public final ChannelReadState viewModel;

    public ListCollector2(ChannelReadState channelReadState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = channelReadState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ListCollector2 channelReadState = new ListCollector2(this.viewModel, continuation);
        channelReadState.list = value;
        return channelReadState;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Values that are not a java.util.List fail at this cast.
        ListCollector2 channelReadState = (ListCollector2) create((List) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        channelReadState.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        this.viewModel.sendEvent(new SchoolListReceived((List) this.list));
        return Unit.INSTANCE;
    }
}
