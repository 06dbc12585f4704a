/*
 * Continuation for PinnedMessagesRepository.load: a resume saves the result, flags label, and
 * hands this object back to load so that load can see what was saved.
 */
package pinnedmessages;

import app.data.PinnedMessagesRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState4 extends ContinuationImpl {
    public final PinnedMessagesRepository repository;
    /**
     * Stored ahead of the call to load, so load reads the value this resume delivered.
     */
    public Object result;
    public int label;

    public ContinuationState4(PinnedMessagesRepository repository, Continuation continuation) {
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
