/*
 * Suspension frame for ChatRepositoryImpl.fetchChatThread; resuming it records the delivered value
 * in result and re-enters fetchChatThread with this frame as the continuation.
 */
package app.chat.repository2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.chat.mapper.ApiMessageMapper;

import com.branelor.chat.provider.repository.remote.models.ChatThreadDTO;

public final class ChatThreadSyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChatRepositoryImpl owner;
    public Object session;
    public ChatThreadDTO thread;
    public ApiMessageMapper sessionData;

    public ChatThreadSyncContinuation(ChatRepositoryImpl chatRepositoryImpl, ContinuationImpl completion) {
        super(completion);
        this.owner = chatRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        result = p1;
        // The OR leaves the lower 31 bits of label unchanged and only sets the sign bit, so label
        // becomes negative.
        label |= Integer.MIN_VALUE;
        return owner.fetchChatThread(null, null, this);
    }
}
