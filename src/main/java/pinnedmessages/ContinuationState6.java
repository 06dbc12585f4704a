/*
 * Continuation for PinnedMessagesRepository.load: on each resume it keeps the result, flags label,
 * and re-enters load with itself so that load can read what was kept.
 */
package pinnedmessages;

import app.data.PinnedMessagesRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState6 extends ContinuationImpl {
    public final PinnedMessagesRepository repository;
    /**
     * Updated before load is called, so load sees the value from this resume.
     */
    public Object result;
    public int label;

    public ContinuationState6(PinnedMessagesRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // sign bit flags a resumed call
        label |= Integer.MIN_VALUE;
        return repository.load(null, this);
    }
}
