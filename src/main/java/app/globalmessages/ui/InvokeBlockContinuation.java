/*
 * Wraps a plain Function0 as a one-argument suspend lambda. invoke builds a fresh copy bound to
 * the caller's continuation and runs it at once; that copy rethrows any failed result, then calls
 * the block synchronously and returns Unit without ever suspending.
 */
package app.globalmessages.ui;

import app.account.UiHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeBlockContinuation extends SuspendLambda implements Function1<Object, Object> {
   public final Function0 block;

   public InvokeBlockContinuation(final Function0 block, final Continuation completion) {
      super(1, completion);
      this.block = block;
   }

   @Override
   public final Continuation create(final Continuation completion) {
      return new InvokeBlockContinuation(this.block, completion);
   }

   @Override
   public Object invoke(final Object p1) {
      // Each call gets its own instance from create, so one lambda object can be invoked
      // repeatedly without sharing continuation state.
      return ((InvokeBlockContinuation)this.create((Continuation)p1)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      UiHelpers.throwIfFailure(result);
      block.invoke();
      return Unit.INSTANCE;
   }
}
