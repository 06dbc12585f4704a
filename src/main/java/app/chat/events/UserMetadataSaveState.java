package app.chat.events;

import kotlin.coroutines.Continuation;
import app.oblevel.ObleVelRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the last result and label between calls so that execute gets them back on re-entry.
 */
public final class UserMetadataSaveState extends ContinuationImpl {
    public Object result;
    public int label;
    public final ObleVelRepository repository;

    public UserMetadataSaveState(ObleVelRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // The result is stored before re-entering execute, which gets this object as its last
        // argument.
        this.result = value;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.repository.execute(null, this);
    }
}
