/*
 * Resumption object for a suspended ChatFlowTransforms.emit call: it records the resumed value,
 * flags label and calls emit again with null and itself.
 */
package app.auth2;

import app.chat.flow.ChatFlowTransforms;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectFlowAltContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChatFlowTransforms collector;

    public CollectFlowAltContinuation(ChatFlowTransforms chatFlowTransforms, Continuation continuation) {
        super(continuation);
        this.collector = chatFlowTransforms;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR only sets the top bit and leaves the lower bits of label as they were.
        this.label |= 0x80000000;

        return this.collector.emit(null, this);
    }
}
