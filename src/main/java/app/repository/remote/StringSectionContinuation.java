package app.repository.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the state of StringSectionSource.fetch between suspensions, including the text value and
 * the last result.
 */
public final class StringSectionContinuation extends ContinuationImpl {
    public Object helper;
    public String text;
    public int stateLabel;
    public Object result;
    public final StringSectionSource owner;

    public StringSectionContinuation(StringSectionSource owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored before the call so that fetch can read it when resumed.
        this.result = result;
        // Marks the call as a resumption of the suspended fetch.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
