/*
 * Continuation for ChatFlowTransforms.emit. OR-ing Integer.MIN_VALUE into resultState sets only
 * the top bit, so a stored state of 1 becomes 0x80000001 and the lower bits survive for the owner
 * to read.
 */
package app.locale3;

import app.chat.flow.ChatFlowTransforms;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public final ChatFlowTransforms owner;

    public Object result;
    public int resultState;

    public FetchContinuation(ChatFlowTransforms chatFlowTransforms, Continuation continuation) {
        super(continuation);
        this.owner = chatFlowTransforms;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the state machine as resumed before re-entering it.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
