/*
 * Resumption frame for ChatRepositoryImpl.fetchThreadSummary; resuming stores the incoming value
 * in result, sets the sign bit of label and calls fetchThreadSummary again, passing this frame as
 * the continuation argument.
 */
package app.chat.repository2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.chat.mapper.ApiMessageMapper;

public final class SessionSyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChatRepositoryImpl owner;
    public ApiMessageMapper session;

    public SessionSyncContinuation(ChatRepositoryImpl chatRepositoryImpl, ContinuationImpl completion) {
        super(completion);
        this.owner = chatRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        result = p1;
        label |= Integer.MIN_VALUE;
        return owner.fetchThreadSummary(null, this);
    }
}
