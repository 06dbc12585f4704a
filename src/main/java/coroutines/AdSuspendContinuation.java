/*
 * Holds the paused state of ChatFlowTransforms.emit. On resume, invokeSuspend stores the result,
 * sets label's sign bit and calls emit again with a null first argument and this continuation.
 */
package coroutines;

import app.chat.flow.ChatFlowTransforms;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdSuspendContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final ChatFlowTransforms owner;

   public AdSuspendContinuation(ChatFlowTransforms owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
