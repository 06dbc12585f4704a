/*
 * Holds the resume state of MelroZoHelper.refreshAccessToken. On resume it saves the incoming
 * object in value, marks result and reenters refreshAccessToken with itself.
 */
package app.auth3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueContinuation extends ContinuationImpl {
    public final MelroZoHelper owner;
    /**
     * Goes negative once resumed, because the OR sets the sign bit.
     */
    public int result;
    public Object value;

    public ValueContinuation(MelroZoHelper melroZoHelper, ContinuationImpl continuation) {
        super(continuation);
        this.owner = melroZoHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // flags the call as resumed
        this.result |= Integer.MIN_VALUE;
        return this.owner.refreshAccessToken(this);
    }
}
