/*
 * Continuation that re-enters TaggedHolder.migrateStorage: invokeSuspend stores the resumed value
 * in result, flags resumeState and passes itself back to the flow.
 */
package app.flow3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.util4.TaggedHolder;

public final class FlowResumeSingle extends ContinuationImpl {

    public TaggedHolder delegate;
    public Object result;
    public int resumeState;
    public final TaggedHolder flow;

    public FlowResumeSingle(TaggedHolder flow, ContinuationImpl continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so a state of 2 becomes 0x80000002.
        this.resumeState |= Integer.MIN_VALUE;
        return this.flow.migrateStorage(this);
    }
}
