/*
 * Continuation for TaggedHolder.migrateAllKeys: invokeSuspend records the resumed value, ORs
 * Integer.MIN_VALUE into resumeState so its low bits survive, and calls migrateAllKeys with
 * itself.
 */
package app.flow3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.util4.TaggedHolder;

public final class FlowResumeProducer extends ContinuationImpl {

    public TaggedHolder delegate;
    public Object result;
    public final TaggedHolder flow;
    public int resumeState;

    public FlowResumeProducer(TaggedHolder flow, ContinuationImpl continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.flow.migrateAllKeys(this);
    }
}
