/*
 * Continuation for PinnedMessagesRepository.load: each resume stores the incoming result, marks
 * label, and re-enters load with this object so that load can read both.
 */
package pinnedmessages;

import app.data.PinnedMessagesRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState2 extends ContinuationImpl {
    public final PinnedMessagesRepository repository;
    /**
     * Set before load is called again, so load always reads the value just resumed with.
     */
    public Object result;
    public int label;

    public ContinuationState2(PinnedMessagesRepository repository, Continuation continuation) {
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
