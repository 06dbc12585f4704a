/*
 * Two-argument suspend lambda whose body only rethrows a failed result and returns Unit. invoke
 * casts the first argument to Du.j_2, creates a fresh copy bound to the given continuation and
 * runs it straight away. The argument value itself is dropped.
 */
package app.globalmessages.ui;

import app.account.UiHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NoOpContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

   public NoOpContinuation(final int arity, final Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation create(final Object value, final Continuation completion) {
      // The copy is always built with arity 2, whatever arity this instance was given.
      return new NoOpContinuation(2, completion);
   }

   @Override
   public Object invoke(final Object p1, final Object p2) {
      return ((NoOpContinuation)this.create((kotlinx.coroutines.flow.FlowCollector)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      UiHelpers.throwIfFailure(result);
      return Unit.INSTANCE;
   }
}
