/*
 * Resumption frame for ChatRepositoryImpl.fetchChatThreadDetails: invokeSuspend saves the value it
 * is resumed with, marks label with Integer.MIN_VALUE and calls fetchChatThreadDetails again,
 * handing over this frame as the continuation.
 */
package app.chat.repository2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.branelor.chat.provider.repository.remote.models.ChatThreadDTO;

public final class ChatThreadUpdateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChatRepositoryImpl owner;
    public Object session;
    public ChatThreadDTO thread;

    public ChatThreadUpdateContinuation(ChatRepositoryImpl chatRepositoryImpl, ContinuationImpl completion) {
        super(completion);
        this.owner = chatRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        result = p1;
        label |= Integer.MIN_VALUE;
        return owner.fetchChatThreadDetails(null, null, null, this);
    }
}
