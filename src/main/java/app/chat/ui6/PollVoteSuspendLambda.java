/*
 * A two-parameter suspend lambda that, when a poll is present, passes the message of a
 * MessageItemState together with that poll to a stored two-argument function. create copies poll,
 * onVote and chatState into a new instance bound to the given continuation, and invoke runs that
 * copy's body.
 */
package app.chat.ui6;

import io.getstream.chat.android.models.Poll;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState;

public final class PollVoteSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Poll poll;
    public final Function2 onVote;
    public final MessageItemState chatState;

    public PollVoteSuspendLambda(Poll poll, Function2 onVote, MessageItemState chatState, Continuation continuation) {
        // Arity 2 matches the Function2 interface implemented here.
        super(2, continuation);
        this.poll = poll;
        this.onVote = onVote;
        this.chatState = chatState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Function2 onVote = this.onVote;
        MessageItemState chatState = this.chatState;
        return new PollVoteSuspendLambda(this.poll, onVote, chatState, continuation);
    }

    /**
     * Builds a fresh instance through create and runs its body once with a unit result. The return
     * value is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The cast requires scope to be a CoroutineScope; any other object throws
        // ClassCastException before create runs.
        PollVoteSuspendLambda lambda = (PollVoteSuspendLambda) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown here, before onVote can run.
        kotlin.ResultKt.throwOnFailure(result);
        Poll poll = this.poll;
        // A null poll skips onVote, and the body still returns Unit. No path returns
        // COROUTINE_SUSPENDED, so the body never suspends.
        if (poll != null) {
            this.onVote.invoke(this.chatState.getMessage(), poll);
        }
        return Unit.INSTANCE;
    }
}
