/*
 * Stores the resume value and a state flag for a suspended fetchAthleticsScores call on
 * SyncRepository. On resume, it calls that method again and passes this object as its continuation
 * argument.
 */
package app.coroutine;

import Ss.c_2;

import app.chat4.SyncRepository;

public final class SuspendContinuation extends c_2 {
    public SyncRepository savedRepository;
    public final SyncRepository repository;
    public Object result;
    public int state;

    public SuspendContinuation(SyncRepository repository, c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed before re-entering the suspend function.
        this.state |= Integer.MIN_VALUE;
        return this.repository.fetchAthleticsScores(0L, null, null, 0, 0, this);
    }
}
