/*
 * Keeps the suspended state of ChatRepositoryImpl.fetchMessagesPage: when the awaited work
 * finishes, invokeSuspend stores the outcome in result, sets the sign bit of label and calls
 * fetchMessagesPage again, passing this object as its continuation.
 */
package app.chat.repository2;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import translation.MessagesPage;

public final class ChannelSyncContinuation extends ContinuationImpl {
    public MessagesPage channel;
    public List list;
    public String name;
    public Object result;
    public int label;
    public final ChatRepositoryImpl owner;
    public ChatRepositoryImpl repository;

    public ChannelSyncContinuation(ChatRepositoryImpl chatRepositoryImpl, ContinuationImpl completion) {
        super(completion);
        this.owner = chatRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        result = p1;
        label |= Integer.MIN_VALUE;
        return owner.fetchMessagesPage(null, null, 0L, null, this);
    }
}
