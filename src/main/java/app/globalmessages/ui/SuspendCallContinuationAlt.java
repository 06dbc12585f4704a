/*
 * Continuation for a suspended ClassworkLoader.channelId call: it stores the incoming result, then
 * calls channelId again with itself so the suspended call can pick up.
 * The call it resumes is now ClassworkLoader's paging load(null, this).
 */
package app.globalmessages.ui;

import app.classwork.loader.ClassworkLoader;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuationAlt extends ContinuationImpl {
   public final ClassworkLoader suspendBlock;
   public Object result;
   public int label;
   public ClassworkLoader pendingBlock;

   public SuspendCallContinuationAlt(final ClassworkLoader suspendBlock, final ContinuationImpl completion) {
      super(completion);
      this.suspendBlock = suspendBlock;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags label with its top bit so that channelId sees a resumption.
      this.label |= 0x80000000;
      return suspendBlock.load(null, this);
   }
}
