/*
 * Suspending handler that takes a ChannelResult and forwards it to HiddenAndArchivedViewModel
 * wrapped in a ChatUserReceivedEvent; it runs straight through without suspending.
 */
package app.chat.ui7;

import chat.model.ChannelResult;

import app.account.UiHelpers;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class SelectionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled in by create on each fresh copy and cast back to ChannelResult in invokeSuspend.
     */
    public Object channelResult;
    public final HiddenAndArchivedViewModel viewModel;

    public SelectionLambda(HiddenAndArchivedViewModel hiddenAndArchivedViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = hiddenAndArchivedViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SelectionLambda selectionLambda = new SelectionLambda(this.viewModel, continuation);
        selectionLambda.channelResult = obj;
        return selectionLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every call gets its own copy, so concurrent calls never share channelResult. The cast
        // throws ClassCastException when the first argument is of another type.
        return ((SelectionLambda) create((ChannelResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any event is built, so nothing is
        // dispatched.
        UiHelpers.throwIfFailure(obj);
        ChatUserReceivedEvent chatUserReceivedEvent = new ChatUserReceivedEvent((ChannelResult) this.channelResult);
        HiddenAndArchivedViewModel hiddenAndArchivedViewModel = this.viewModel;
        // The event keeps the same ChannelResult object, not a copy made in this code.
        hiddenAndArchivedViewModel.dispatch(chatUserReceivedEvent);
        return Unit.INSTANCE;
    }
}
