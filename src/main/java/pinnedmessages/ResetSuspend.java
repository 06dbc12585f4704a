/*
 * Suspend lambda, taking only a continuation, that rewrites the view model's state once: it copies
 * the current PinnedMessagesState with two boolean fields changed and stores the copy through
 * updateState. create gives each start a fresh instance sharing the view model.
 */
package pinnedmessages;

import app.account.UiHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ResetSuspend extends SuspendLambda implements Function1<Object, Object> {
    public final PinnedMessagesViewModel viewModel;

    public ResetSuspend(PinnedMessagesViewModel viewModel, Continuation completion) {
        super(1, completion);
        this.viewModel = viewModel;
    }

    /** A lambda not yet started, as the pinned-messages loader hands it on. */
    public ResetSuspend(PinnedMessagesViewModel viewModel) {
        this(viewModel, null);
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new ResetSuspend(viewModel, completion);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((ResetSuspend) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(value);
        PinnedMessagesState pinnedMessagesState = PinnedMessagesViewModel.currentState(viewModel);
        // Mask 487 clears only bits 3 and 4, so just the fourth and fifth arguments apply: the
        // fourth becomes false and the fifth true, while every other field keeps its value.
        pinnedMessagesState = PinnedMessagesState.copy(pinnedMessagesState, null, null,
                null, false, true, null, null, false, false, 487);
        viewModel.updateState(pinnedMessagesState);
        return Unit.INSTANCE;
    }
}
