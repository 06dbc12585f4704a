/*
 * Resumes SchoolRepository.syncSchools: the result is stored, the top bit of stateBits is set, and
 * syncSchools is called again with null and this object, while owner and items are public and
 * never written here.
 */
package app.prefs.db;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncListStepContinuation extends ContinuationImpl {
    public SchoolRepository owner;
    public List items;
    public Object result;
    public int stateBits;
    public final SchoolRepository outer;

    public SyncListStepContinuation(SchoolRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.outer = repository;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.outer.syncSchools(null, this);
    }
}
