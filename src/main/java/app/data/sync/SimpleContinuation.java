/*
 * Holds the state of one suspended emit call on a ChatFlowTransforms; each resume saves the
 * delivered value in result, sets the top bit of label and calls emit again with null and itself.
 */
package app.data.sync;

import Ss.c_2;
import app.chat.flow.ChatFlowTransforms;

public final class SimpleContinuation extends c_2 {
    public Object result;
    public int label;
    public final ChatFlowTransforms this$0;

    public SimpleContinuation(ChatFlowTransforms chatFlowTransforms, Qs.c_2 continuation) {
        super(continuation);
        this.this$0 = chatFlowTransforms;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the suspend function that it is being resumed
        this.label |= 0x80000000;
        return this.this$0.emit(null, this);
    }
}
