package app.chat.ui6;

import io.getstream.chat.android.models.Poll;

public final class PollVoteSuspendLambda extends Ss.j_2 implements bt.p_2 {
    public final Poll poll;
    public final bt.p_2 onVote;
    public final Or.n_2 chatState;

    public PollVoteSuspendLambda(Poll poll, bt.p_2 onVote, Or.n_2 chatState, Qs.c_2 continuation) {
        super(2, continuation);
        this.poll = poll;
        this.onVote = onVote;
        this.chatState = chatState;
    }

    @Override
    public final Qs.c_2 create(Object value, Qs.c_2 continuation) {
        bt.p_2 onVote = this.onVote;
        Or.n_2 chatState = this.chatState;
        return new PollVoteSuspendLambda(this.poll, onVote, chatState, continuation);
    }

    /**
     * Builds a fresh instance through create and runs its body once with a unit result. The return
     * value is always Ks.z_2.a.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        PollVoteSuspendLambda lambda = (PollVoteSuspendLambda) create((Au.F_2) scope, (Qs.c_2) continuation);
        Ks.z_2 unit = Ks.z_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Rs.a_2 coroutineSingletons = Rs.a_2.COROUTINE_SUSPENDED;
        Id.Y1_2.S(result);
        Poll poll = this.poll;
        // A null poll makes this a no-op, so onVote is never called with a null poll.
        if (poll != null) {
            this.onVote.invoke(this.chatState.a, poll);
        }
        return Ks.z_2.a;
    }
}
