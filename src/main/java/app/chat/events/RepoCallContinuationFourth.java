/*
 * Carries the state of an interrupted ObleVelRepository.fetch. invokeSuspend records the
 * resume value, marks resumeState with its sign bit, which repeated resumes leave set, and
 * re-enters fetch with null and this continuation.
 */
package app.chat.events;

import app.oblevel.ObleVelRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoCallContinuationFourth extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final ObleVelRepository repository;

    public RepoCallContinuationFourth(ObleVelRepository repo, Continuation continuation) {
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
