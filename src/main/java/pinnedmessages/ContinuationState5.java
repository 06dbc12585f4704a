/*
 * Continuation for PinnedMessagesRepository.load: resuming stores the result, marks label, and
 * calls load once more with this object so that load can read that stored state.
 */
package pinnedmessages;

import app.data.PinnedMessagesRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState5 extends ContinuationImpl {
    public final PinnedMessagesRepository repository;
    /**
     * Set before load runs again, so load gets the value from this resume.
     */
    public Object result;
    public int label;

    public ContinuationState5(PinnedMessagesRepository repository, Continuation continuation) {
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
