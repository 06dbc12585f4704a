/*
 * Carries MultiTypeHolder.handleRequest across a suspension. invokeSuspend saves the resumed
 * value, sets label's top bit and calls handleRequest again with this continuation. target is not
 * written here.
 */
package coroutines;

import app.core2.MultiTypeHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final MultiTypeHolder owner;
   public MultiTypeHolder target;

   public EventContinuation(MultiTypeHolder owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.handleRequest(this);
   }
}
