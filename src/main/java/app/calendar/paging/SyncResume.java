/*
 * Continuation for ScheduleDayPagingSource.load: when resumed it stores the result, sets the sign
 * bit of resumeState keeping the lower bits, and re-enters load with null first and itself second;
 * config, source, items and index are not set here.
 */
package app.calendar.paging;

import references.FunctionReference2;

import coroutines.BaseContinuation;

import flows.FlowSource;

import java.util.List;

public final class SyncResume extends BaseContinuation {

    public ScheduleDayPagingSource delegate;
    public FunctionReference2 config;
    public FlowSource source;
    public List items;
    public int index;
    public Object result;
    public int resumeState;
    public final ScheduleDayPagingSource sync;

    public SyncResume(ScheduleDayPagingSource sync, BaseContinuation continuation) {
        super(continuation);
        this.sync = sync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.sync.load(null, this);
    }
}
