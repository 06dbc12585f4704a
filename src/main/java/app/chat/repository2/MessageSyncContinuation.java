/*
 * Resumption frame for ChatRepositoryImpl.fetchMessages: invokeSuspend records the value it
 * receives, ORs Integer.MIN_VALUE into label, leaving its lower bits as they were, and re-enters
 * fetchMessages with this frame.
 */
package app.chat.repository2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MessageSyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChatRepositoryImpl owner;
    public ChatRepositoryImpl repository;

    public MessageSyncContinuation(ChatRepositoryImpl chatRepositoryImpl, ContinuationImpl completion) {
        super(completion);
        this.owner = chatRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        result = p1;
        label |= Integer.MIN_VALUE;
        return owner.fetchMessages(null, null, this);
    }
}
