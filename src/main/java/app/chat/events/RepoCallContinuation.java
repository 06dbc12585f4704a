/*
 * Resumes a suspended ObleVelRepository.fetch. On each resume it keeps the incoming value
 * in result, ORs Integer.MIN_VALUE into resumeState and calls fetch again, passing null and itself
 * so fetch continues with this same object.
 */
package app.chat.events;

import app.oblevel.ObleVelRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoCallContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final ObleVelRepository repository;

    public RepoCallContinuation(ObleVelRepository repo, Continuation continuation) {
        super(continuation);
        this.repository = repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        resumeState |= Integer.MIN_VALUE;
        return repository.fetch(null, this);
    }
}
