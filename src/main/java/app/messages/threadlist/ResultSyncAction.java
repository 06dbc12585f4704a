/*
 * Suspend lambda that turns each ChannelResult into an OnChatUserReceived event and passes it to
 * the view model's onEvent. create stores the argument in result on a fresh instance bound to the
 * given continuation, and invoke runs that instance's body immediately, returning Unit.
 */
package app.messages.threadlist;

import chat.model.ChannelResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.account.UiHelpers;

public final class ResultSyncAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChannelListViewModel sink;
    public Object result;

    public ResultSyncAction(ChannelListViewModel channelListViewModel, Continuation continuation) {
        super(2, continuation);
        this.sink = channelListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResultSyncAction action = new ResultSyncAction(this.sink, continuation);
        action.result = obj;
        return action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments of any other type fail this cast; null gets through.
        ResultSyncAction action = (ResultSyncAction) create((ChannelResult) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(obj);
        ChannelResult result = (ChannelResult) this.result;
        // One event object is built per result, so every emission reaches onEvent as its own
        // event.
        OnChatUserReceived event = new OnChatUserReceived(result);
        this.sink.onEvent(event);
        return Unit.INSTANCE;
    }
}
