/*
 * Resumption frame for ChatRepositoryImpl.saveMessage, created against one repository instance
 * held in owner. On resume it keeps the delivered value in result, sets the sign bit of label and
 * calls saveMessage again with this frame.
 */
package app.chat.repository2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.branelor.chat.provider.domain.models.Message;

public final class MessageSendContinuation extends ContinuationImpl {
    public Message message;
    public Object result;
    public int label;
    public final ChatRepositoryImpl owner;
    public ChatRepositoryImpl repository;

    public MessageSendContinuation(ChatRepositoryImpl chatRepositoryImpl, ContinuationImpl completion) {
        super(completion);
        this.owner = chatRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        result = p1;
        label |= Integer.MIN_VALUE;
        return owner.saveMessage(null, this);
    }
}
