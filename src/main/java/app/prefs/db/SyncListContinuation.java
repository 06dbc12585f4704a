/*
 * Resumption object for NotificationGroupRepository.syncNotificationGroups: invokeSuspend records
 * the result, ORs Integer.MIN_VALUE into stateBits and calls that method again with null for its
 * second argument and itself as the continuation, returning what the method returns.
 */
package app.prefs.db;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncListContinuation extends ContinuationImpl {
    public NotificationGroupRepository owner;
    public List items;
    public Object result;
    public int stateBits;
    public final NotificationGroupRepository outer;

    public SyncListContinuation(NotificationGroupRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.outer = repository;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.outer.syncNotificationGroups(null, this);
    }
}
