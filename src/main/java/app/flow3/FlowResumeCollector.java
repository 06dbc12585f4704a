/*
 * Continuation for TaggedHolder.migrateKey: on resume it saves the value, sets resumeState's sign
 * bit and calls migrateKey with null as its first argument and itself second; source and delegate
 * are not assigned here.
 */
package app.flow3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import storage.EventStorage;

import app.util4.TaggedHolder;

public final class FlowResumeCollector extends ContinuationImpl {

    public TaggedHolder delegate;
    public EventStorage source;
    public Object result;
    public final TaggedHolder flow;
    public int resumeState;

    public FlowResumeCollector(TaggedHolder flow, ContinuationImpl continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.flow.migrateKey(null, this);
    }
}
