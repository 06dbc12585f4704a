/*
 * One suspend lambda class serves three events, chosen by mode: 0 for SendAsDirectMessagesEvent, 1
 * for NavigateToArchivedEvent, and any other value for NavigateToHiddenAndArchivedEvent. invoke
 * casts the event, the state-update function and the continuation, makes a new handler with the
 * same view model and mode, stores the function in flow and runs its body. The body reads the view
 * model's current uiState, copies it with ChannelListDefaults.INSTANCE in one field and hands the
 * copy to flow; it never suspends and returns Unit.
 */
package app.messages.threadlist;

import base.BaseViewModel;

import common.ChannelListDefaults;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.account.UiHelpers;

public final class ChannelListEventHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int mode;
    public final ChannelListViewModel viewModel;
    public Function1 flow;

    public ChannelListEventHandler(ChannelListViewModel channelListViewModel, Continuation continuation, int i) {
        super(3, continuation);
        this.mode = i;
        this.viewModel = channelListViewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.mode) {
            case 0: {
                // The event is only cast and its contents are never read, so only its type
                // matters: a wrong type throws ClassCastException.
                SendAsDirectMessagesEvent sendAsDirectMessagesEvent = (SendAsDirectMessagesEvent) p1;
                Function1 function1 = (Function1) p2;
                Continuation continuation = (Continuation) p3;
                // A fresh handler per call keeps flow bound to this call's continuation and leaves
                // this instance's flow untouched.
                ChannelListEventHandler channelListEventHandler = new ChannelListEventHandler(this.viewModel, continuation, 0);
                channelListEventHandler.flow = function1;
                Unit unit = Unit.INSTANCE;
                channelListEventHandler.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                NavigateToArchivedEvent navigateToArchivedEvent = (NavigateToArchivedEvent) p1;
                Function1 function13 = (Function1) p2;
                Continuation continuation3 = (Continuation) p3;
                ChannelListEventHandler channelListEventHandler3 = new ChannelListEventHandler(this.viewModel, continuation3, 1);
                channelListEventHandler3.flow = function13;
                Unit unit3 = Unit.INSTANCE;
                channelListEventHandler3.invokeSuspend(unit3);
                return unit3;
            }
            default: {
                NavigateToHiddenAndArchivedEvent navigateToHiddenAndArchivedEvent = (NavigateToHiddenAndArchivedEvent) p1;
                Function1 function12 = (Function1) p2;
                Continuation continuation2 = (Continuation) p3;
                ChannelListEventHandler channelListEventHandler2 = new ChannelListEventHandler(this.viewModel, continuation2, 2);
                channelListEventHandler2.flow = function12;
                Unit unit2 = Unit.INSTANCE;
                channelListEventHandler2.invokeSuspend(unit2);
                return unit2;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        BaseViewModel baseViewModel = this.viewModel;
        switch (this.mode) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(obj);
                // uiState is read when the body runs, so the copy starts from the latest state;
                // uiState itself is not written here, and only flow receives the result.
                ChannelListState state = (ChannelListState) baseViewModel.uiState.getValue();
                // Under Kotlin's copy$default, a set mask bit keeps the current field. 479 is
                // binary 111011111, clear only at bit 5, the sixth value argument, which is where
                // ChannelListDefaults.INSTANCE sits.
                this.flow.invoke(ChannelListState.copy$default(state, 0, null, null, null, null, ChannelListDefaults.INSTANCE, null, null, 479));
                return unit;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(obj);
                ChannelListState state2 = (ChannelListState) baseViewModel.uiState.getValue();
                // 447 is binary 110111111, clear only at bit 6, so the seventh value argument is
                // replaced instead.
                this.flow.invoke(ChannelListState.copy$default(state2, 0, null, null, null, null, null, ChannelListDefaults.INSTANCE, null, 447));
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(obj);
                ChannelListState state3 = (ChannelListState) baseViewModel.uiState.getValue();
                // 383 is binary 101111111, clear only at bit 7, so here the eighth value argument
                // is replaced.
                this.flow.invoke(ChannelListState.copy$default(state3, 0, null, null, null, null, null, null, ChannelListDefaults.INSTANCE, 383));
                return unit;
            }
        }
    }
}
