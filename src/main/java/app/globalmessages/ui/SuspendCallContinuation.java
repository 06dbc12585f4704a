/*
 * Resumes a suspended ClassworkLoader.channelId call: it records the incoming result and calls
 * channelId again, passing itself as the continuation.
 * The call it resumes is now ClassworkLoader's paging load(null, this).
 */
package app.globalmessages.ui;

import app.classwork.loader.ClassworkLoader;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
   public final ClassworkLoader suspendBlock;
   public Object result;
   public int label;
   public ClassworkLoader pendingBlock;

   public SuspendCallContinuation(final ClassworkLoader suspendBlock, final ContinuationImpl completion) {
      super(completion);
      this.suspendBlock = suspendBlock;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label, the Kotlin marker that this continuation is being resumed
      // rather than freshly created.
      this.label |= 0x80000000;
      return suspendBlock.load(null, this);
   }
}
