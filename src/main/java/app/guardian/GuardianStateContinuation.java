/*
 * Holds the continuation state for UserPreferences.readChatClientEnvironment. On resume it stores
 * the result and sets the sign bit of label. It then calls that method again with itself, so the
 * call continues from the step where it suspended.
 */
package app.guardian;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GuardianStateContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final UserPreferences owner;
    
    public GuardianStateContinuation(final UserPreferences owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readChatClientEnvironment(this);
    }
}
