/*
 * Continuation for a paused fetch on the held ObleVelRepository. Resuming saves the value,
 * sets resumeState's top bit and calls fetch(null, this), so the repository gets back the same
 * object rather than a new one.
 */
package app.chat.events;

import app.oblevel.ObleVelRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoCallContinuationThird extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final ObleVelRepository repository;

    public RepoCallContinuationThird(ObleVelRepository repo, Continuation continuation) {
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
