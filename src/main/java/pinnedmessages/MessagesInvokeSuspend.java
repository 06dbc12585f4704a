/*
 * Three-argument suspend lambda that pushes one updated PinnedMessagesState through an emit
 * function. invoke builds a fresh instance with the same view model and kind, stores the second
 * argument as emit, and runs it at once. invokeSuspend reads the view model's current state,
 * replaces one field according to kind, and hands the copy to emit.
 */
package pinnedmessages;

import app.account.UiHelpers;
import app.ui.state.ClearedState;
import app.ui.state.ConsumedState;
import app.ui.state.DefaultAvatar;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class MessagesInvokeSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Function1 emit;
    /**
     * 0 sets DefaultAvatar as the first copy argument, 1 sets ConsumedState there, and any other
     * value sets ClearedState as the second.
     */
    public final int kind;
    public final PinnedMessagesViewModel viewModel;

    public MessagesInvokeSuspend(PinnedMessagesViewModel viewModel, Continuation completion, int kind) {
        super(3, completion);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        MessagesInvokeSuspend messagesInvokeSuspend;
        // Any kind other than 0 or 1 becomes kind 2 in the new instance, so kind 5 behaves exactly
        // like 2.
        switch (kind) {
            case 0:
                messagesInvokeSuspend = new MessagesInvokeSuspend(viewModel, (Continuation) p3, 0);
                messagesInvokeSuspend.emit = (Function1) p2;
                // The result of invokeSuspend is discarded, and Unit is returned in every branch.
                messagesInvokeSuspend.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                messagesInvokeSuspend = new MessagesInvokeSuspend(viewModel, (Continuation) p3, 1);
                messagesInvokeSuspend.emit = (Function1) p2;
                messagesInvokeSuspend.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                messagesInvokeSuspend = new MessagesInvokeSuspend(viewModel, (Continuation) p3, 2);
                messagesInvokeSuspend.emit = (Function1) p2;
                messagesInvokeSuspend.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        PinnedMessagesViewModel pinnedMessagesViewModel = viewModel;
        CoroutineSingletons singletons;
        PinnedMessagesState pinnedMessagesState;
        // the last argument marks which copy arguments keep their current value
        switch (kind) {
            case 0:
                singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(value);
                pinnedMessagesState = PinnedMessagesViewModel.currentState(pinnedMessagesViewModel);
                // Mask 510 has every bit set except the lowest, so only the first argument,
                // DefaultAvatar, replaces its field.
                emit.invoke(PinnedMessagesState.copy(pinnedMessagesState, DefaultAvatar.INSTANCE, null, null, false, false, null, null, false, false, 510));
                return Unit.INSTANCE;
            case 1:
                singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(value);
                pinnedMessagesState = PinnedMessagesViewModel.currentState(pinnedMessagesViewModel);
                emit.invoke(PinnedMessagesState.copy(pinnedMessagesState, ConsumedState.INSTANCE, null, null, false, false, null, null, false, false, 510));
                return Unit.INSTANCE;
            default:
                singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                UiHelpers.throwIfFailure(value);
                pinnedMessagesState = PinnedMessagesViewModel.currentState(pinnedMessagesViewModel);
                // Mask 509 clears only bit 1, so ClearedState in the second slot is the one field
                // changed; the null first argument keeps its current value.
                emit.invoke(PinnedMessagesState.copy(pinnedMessagesState, null, ClearedState.INSTANCE, null, false, false, null, null, false, false, 509));
                return Unit.INSTANCE;
        }
    }
}
