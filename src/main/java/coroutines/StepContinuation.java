/*
 * Resume frame for ApolloBuilder.build. When resumed, it records the result, flags label's top bit
 * and calls build again with this continuation. target is left unassigned here.
 */
package coroutines;

import app.intents.ApolloBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final ApolloBuilder owner;
   public ApolloBuilder target;

   public StepContinuation(ApolloBuilder owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.build(this);
   }
}
