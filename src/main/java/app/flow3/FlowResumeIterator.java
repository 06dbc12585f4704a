/*
 * Continuation that re-enters TaggedHolder.migrateEventFiles with itself after storing the resumed
 * value and setting the sign bit of resumeState while keeping its lower bits. Its list, two
 * iterator, key, AnalyticsEvent and index fields are public and not assigned in this class.
 */
package app.flow3;

import events.AnalyticsEvent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.util4.TaggedHolder;

import java.util.Iterator;
import java.util.List;

public final class FlowResumeIterator extends ContinuationImpl {

    public TaggedHolder delegate;
    public Iterator innerIterator;
    public List items;
    public Iterator iterator;
    public String key;
    public AnalyticsEvent entry;
    public int index;
    public Object result;
    public final TaggedHolder flow;
    public int resumeState;

    public FlowResumeIterator(TaggedHolder flow, ContinuationImpl continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.flow.migrateEventFiles(this);
    }
}
