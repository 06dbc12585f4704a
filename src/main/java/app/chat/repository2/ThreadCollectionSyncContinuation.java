/*
 * Resumption frame for ChatRepository.saveChats, typed against ChatRepository rather than
 * ChatRepositoryImpl; on resume it stores the value in result, sets the sign bit of label and
 * re-enters saveChats with this frame.
 */
package app.chat.repository2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThreadCollectionSyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChatRepository owner;
    public ChatRepository repository;
    public Object thread;

    public ThreadCollectionSyncContinuation(ChatRepository chatRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        result = p1;
        label |= Integer.MIN_VALUE;
        return owner.saveChats(null, this);
    }
}
