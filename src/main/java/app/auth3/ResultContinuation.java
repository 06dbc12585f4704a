/*
 * Suspension frame for MelroZoHelper.authorize: invokeSuspend keeps the resume value in source,
 * marks result, and calls authorize again with a null first argument and itself as the
 * continuation.
 */
package app.auth3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public final MelroZoHelper owner;
    /**
     * Bit 31 is the sign bit, so a resumed label such as 2 reads as -2147483646.
     */
    public int result;
    public Object source;

    public ResultContinuation(MelroZoHelper melroZoHelper, ContinuationImpl continuation) {
        super(continuation);
        this.owner = melroZoHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.source = obj;
        // flags the call as resumed
        this.result |= Integer.MIN_VALUE;
        return this.owner.authorize(null, this);
    }
}
