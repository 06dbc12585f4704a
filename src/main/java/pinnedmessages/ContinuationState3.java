/*
 * Continuation for PinnedMessagesRepository.load: when resumed it records the result, flags label,
 * and passes itself back into load so that load can pick up the recorded state.
 */
package pinnedmessages;

import app.data.PinnedMessagesRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState3 extends ContinuationImpl {
    public final PinnedMessagesRepository repository;
    /**
     * Assigned before re-entering load, so load reads the newest resume value.
     */
    public Object result;
    public int label;

    public ContinuationState3(PinnedMessagesRepository repository, Continuation continuation) {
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
