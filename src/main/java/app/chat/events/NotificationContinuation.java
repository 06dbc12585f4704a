/*
 * Keeps the saved state of a suspended ObleVelHandler.handle call; when the coroutine resumes,
 * invokeSuspend stores the outcome in result, sets the sign bit of label and re-enters handle with
 * this same continuation.
 */
package app.chat.events;

import app.oblevel.ObleVelHandler;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotificationContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ObleVelHandler owner;

    public NotificationContinuation(ObleVelHandler handler, Continuation completion) {
        super(completion);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Marks the call as a resumption of this continuation.
        label |= Integer.MIN_VALUE;
        return owner.handle(null, this);
    }
}
