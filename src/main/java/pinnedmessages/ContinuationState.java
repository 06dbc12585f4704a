/*
 * Continuation for PinnedMessagesRepository.load: on resume it saves the result, marks label, and
 * calls load again with itself so that load can read the saved state.
 */
package pinnedmessages;

import app.data.PinnedMessagesRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public final PinnedMessagesRepository repository;
    /**
     * Written before load is re-entered, so load sees the latest resume value.
     */
    public Object result;
    public int label;

    public ContinuationState(PinnedMessagesRepository repository, Continuation continuation) {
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
