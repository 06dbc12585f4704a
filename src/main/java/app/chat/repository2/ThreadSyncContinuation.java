/*
 * Resumption frame for ChatRepositoryImpl.dismissTranslateBanner: invokeSuspend saves the value it
 * is resumed with, ORs Integer.MIN_VALUE into label and calls dismissTranslateBanner again with
 * this frame as the continuation.
 */
package app.chat.repository2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThreadSyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChatRepositoryImpl owner;

    public ThreadSyncContinuation(ChatRepositoryImpl chatRepositoryImpl, ContinuationImpl completion) {
        super(completion);
        this.owner = chatRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        result = p1;
        label |= Integer.MIN_VALUE;
        return owner.dismissTranslateBanner(null, null, this);
    }
}
