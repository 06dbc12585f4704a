/*
 * Resume frame for ErrorState.resolve. invokeSuspend records the result, marks label's top bit and
 * calls resolve with a null first argument and this object. savedValue and target are not set
 * here.
 */
package coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyContinuation extends ContinuationImpl {
   public ErrorState target;
   public Object savedValue;
   public int label;
   public Object result;
   public final ErrorState owner;

   public KeyContinuation(ErrorState owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.resolve(null, this);
   }
}
