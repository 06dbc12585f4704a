/*
 * Holds a paused ObleVelRepository.fetch. When resumed it stores the value in result, sets
 * the sign bit of resumeState without touching its lower bits, and returns whatever fetch(null,
 * this) returns.
 */
package app.chat.events;

import app.oblevel.ObleVelRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoCallContinuationSixth extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final ObleVelRepository repository;

    public RepoCallContinuationSixth(ObleVelRepository repo, Continuation continuation) {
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
