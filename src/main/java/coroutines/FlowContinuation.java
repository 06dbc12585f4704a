/*
 * Keeps TaggedHolder.fetchStatistic's state between suspensions. When resumed, it stores the
 * result, flags label's sign bit and calls fetchStatistic again with itself. target is not
 * assigned in this class.
 */
package coroutines;

import app.util4.TaggedHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final TaggedHolder owner;
   public TaggedHolder target;

   public FlowContinuation(TaggedHolder owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchStatistic(this);
   }
}
