/*
 * Three suspending reducers for HiddenAndArchivedViewModel, each tied to one event type, that
 * build a new HiddenAndArchivedThreadListState from the current one and pass it to a callback.
 * invoke receives the event, the callback and a continuation, makes a fresh instance that carries
 * the callback and runs it at once. The event is only cast, which checks its type; it is not read
 * further.
 */
package app.chat.ui7;

import app.account.UiHelpers;

import app.chat.state.DefaultAvatar;

import app.chat.state.DefaultBanner;

import app.chat.state.DefaultIcon;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function3;

public final class ConditionalLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * 0 pairs AnswerTextWatcher with DefaultAvatar, 1 pairs GetClassesListUseCase with
     * DefaultBanner, and any other value pairs EmailViewHolder with DefaultIcon.
     */
    public final int variant;
    /**
     * Not final because it is set on the fresh instance right after construction and before
     * invokeSuspend reads it; if it were still null there, invoke would throw
     * NullPointerException.
     */
    public Function1 callback;
    public final HiddenAndArchivedViewModel viewModel;

    public ConditionalLambda(HiddenAndArchivedViewModel hiddenAndArchivedViewModel, Continuation continuation, int i) {
        super(3, continuation);
        this.variant = i;
        this.viewModel = hiddenAndArchivedViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A mismatched event type throws ClassCastException in the cast, before any state is read
        // or the callback runs.
        switch (this.variant) {
            case 0:
                AnswerTextWatcher answerTextWatcher = (AnswerTextWatcher) obj;
                Function1 function1 = (Function1) obj2;
                Continuation continuation = (Continuation) obj3;
                // A new instance for each call keeps callback from being shared between
                // overlapping calls; the instance carries the same variant number as this one.
                ConditionalLambda conditionalLambda = new ConditionalLambda(this.viewModel, continuation, 0);
                conditionalLambda.callback = function1;
                return conditionalLambda.invokeSuspend(Unit.INSTANCE);
            case 1:
                GetClassesListUseCase getClassesListUseCase = (GetClassesListUseCase) obj;
                Function1 function12 = (Function1) obj2;
                Continuation continuation2 = (Continuation) obj3;
                ConditionalLambda conditionalLambda2 = new ConditionalLambda(this.viewModel, continuation2, 1);
                conditionalLambda2.callback = function12;
                return conditionalLambda2.invokeSuspend(Unit.INSTANCE);
            default:
                EmailViewHolder emailViewHolder = (EmailViewHolder) obj;
                Function1 function13 = (Function1) obj2;
                Continuation continuation3 = (Continuation) obj3;
                ConditionalLambda conditionalLambda3 = new ConditionalLambda(this.viewModel, continuation3, 2);
                conditionalLambda3.callback = function13;
                return conditionalLambda3.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons;
        // invokeSuspend never suspends: each branch rethrows a failed resume value, builds one
        // state and returns Unit.
        switch (this.variant) {
            case 0:
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(obj);
                // Copies the current state with DefaultAvatar in the fourth value slot and 55 as
                // the final argument, then hands the result to the callback.
                this.callback.invoke(HiddenAndArchivedThreadListState.copy(HiddenAndArchivedViewModel.getState(this.viewModel), 0, null, null, DefaultAvatar.INSTANCE, null, 55));
                break;
            case 1:
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(obj);
                // Same shape as the avatar branch, with DefaultBanner in the same slot and the
                // same final argument 55.
                this.callback.invoke(HiddenAndArchivedThreadListState.copy(HiddenAndArchivedViewModel.getState(this.viewModel), 0, null, null, DefaultBanner.INSTANCE, null, 55));
                break;
            default:
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(obj);
                // Unlike the other two branches, DefaultIcon goes in the fifth value slot, the
                // fourth is null and the final argument is 47.
                this.callback.invoke(HiddenAndArchivedThreadListState.copy(HiddenAndArchivedViewModel.getState(this.viewModel), 0, null, null, null, DefaultIcon.INSTANCE, 47));
                break;
        }
        return Unit.INSTANCE;
    }
}
