/*
 * Resumption frame for ChatRepositoryImpl.saveMessages, tied to one repository by the final owner
 * field. invokeSuspend keeps the result it receives, sets the sign bit of label without touching
 * its other bits, and re-enters saveMessages with this frame.
 */
package app.chat.repository2;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectionSyncContinuation extends ContinuationImpl {
    public Collection collection;
    public Collection items;
    public Object result;
    public int label;
    public final ChatRepositoryImpl owner;
    public ChatRepositoryImpl repository;
    public Iterator iterator;

    public CollectionSyncContinuation(ChatRepositoryImpl chatRepositoryImpl, ContinuationImpl completion) {
        super(completion);
        this.owner = chatRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        result = p1;
        label |= Integer.MIN_VALUE;
        return owner.saveMessages(null, this);
    }
}
