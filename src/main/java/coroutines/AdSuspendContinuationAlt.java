/*
 * Resume frame for ChatFlowTransforms.emit with the same shape as AdSuspendContinuation. It
 * records the resumed result, ORs Integer.MIN_VALUE into label and re-enters emit with this
 * object.
 */
package coroutines;

import app.chat.flow.ChatFlowTransforms;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdSuspendContinuationAlt extends ContinuationImpl {
   public int label;
   public Object result;
   public final ChatFlowTransforms owner;

   public AdSuspendContinuationAlt(ChatFlowTransforms owner, Continuation continuation) {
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
