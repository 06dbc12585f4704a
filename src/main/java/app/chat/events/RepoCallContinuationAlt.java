/*
 * Re-enters ObleVelRepository.fetch after a pause and holds the resumed value in result. OR
 * with Integer.MIN_VALUE sets only the sign bit, so a resumeState of 1 becomes -2147483647 and the
 * low bits stay intact.
 */
package app.chat.events;

import app.oblevel.ObleVelRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoCallContinuationAlt extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final ObleVelRepository repository;

    public RepoCallContinuationAlt(ObleVelRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.resumeState |= Integer.MIN_VALUE;
        return repository.fetch(null, this);
    }
}
