/*
 * Resumption frame for ChatRepositoryImpl.fetchStaffParticipants; each resume stores the incoming
 * value in result, sets the sign bit of label and re-enters fetchStaffParticipants with this frame
 * as its continuation.
 */
package app.chat.repository2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MemberSyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChatRepositoryImpl owner;
    public ChatRepositoryImpl repository;

    public MemberSyncContinuation(ChatRepositoryImpl chatRepositoryImpl, ContinuationImpl completion) {
        super(completion);
        this.owner = chatRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        result = p1;
        label |= Integer.MIN_VALUE;
        return owner.fetchStaffParticipants(null, null, this);
    }
}
