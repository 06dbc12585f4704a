/*
 * Carries GetChannelUseCase.execute across suspensions. invokeSuspend stores the result, ORs
 * Integer.MIN_VALUE into label and calls execute with two null arguments and itself. firstValue,
 * secondValue and target are not written in this class.
 */
package coroutines;

import usecase.GetChannelUseCase;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProviderContinuation extends ContinuationImpl {
   public String firstValue;
   public String secondValue;
   public int label;
   public Object result;
   public final GetChannelUseCase owner;
   public GetChannelUseCase target;

   public ProviderContinuation(GetChannelUseCase owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, null, this);
   }
}
