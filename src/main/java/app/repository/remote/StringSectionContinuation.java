/*
 * Keeps the state of a suspended StringSectionSource.fetch call: a helper, a text, a step label
 * and the value it resumes with. Resuming passes null and this object back to fetch.
 */
package app.repository.remote;

import coroutines.SuspendContinuation;

public final class StringSectionContinuation extends SuspendContinuation {
    public Object helper;
    public String text;
    public int stateLabel;
    public Object result;
    public final StringSectionSource owner;

    public StringSectionContinuation(StringSectionSource owner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before the call so the resumed fetch finds the value.
        this.result = result;
        // Marks the call as a resumption of the suspended fetch.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
