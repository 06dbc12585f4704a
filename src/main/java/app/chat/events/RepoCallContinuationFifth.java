/*
 * Restarts ObleVelRepository.fetch after suspension. result takes the resumed value and
 * resumeState is ORed with Integer.MIN_VALUE, so 0 turns into -2147483648. fetch then runs again
 * with this object as its continuation.
 */
package app.chat.events;

import app.oblevel.ObleVelRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoCallContinuationFifth extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final ObleVelRepository repository;

    public RepoCallContinuationFifth(ObleVelRepository repo, Continuation continuation) {
        super(continuation);
        this.repository = repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return repository.fetch(null, this);
    }
}
