/*
 * Resumption frame for ChatRepositoryImpl.saveChatThread. invokeSuspend saves its argument in
 * result, makes label negative by setting only the sign bit, and calls saveChatThread again with
 * this object passed as the continuation argument.
 */
package app.chat.repository2;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import chat.storage.ChatEntity;

public final class ListSyncContinuation extends ContinuationImpl {
    public ArrayList list;
    public Object result;
    public int label;
    public final ChatRepositoryImpl owner;
    public ChatEntity session;
    public ChatRepositoryImpl repository;

    public ListSyncContinuation(ChatRepositoryImpl chatRepositoryImpl, ContinuationImpl completion) {
        super(completion);
        this.owner = chatRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        result = p1;
        label |= Integer.MIN_VALUE;
        return owner.saveChatThread(null, this);
    }
}
