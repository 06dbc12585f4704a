/*
 * Two-argument suspend lambda that does nothing but rethrow a failed result and return Unit.
 * invoke casts its first argument to Du.j_2 and discards it, makes a fresh copy tied to the given
 * continuation, and runs that copy at once.
 */
package app.globalmessages.ui;

import app.account.UiHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NoOpContinuationAlt extends SuspendLambda implements Function2<Object, Object, Object> {

   public NoOpContinuationAlt(final int arity, final Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation create(final Object value, final Continuation completion) {
      // Arity 2 is fixed here, whatever arity this instance was constructed with.
      return new NoOpContinuationAlt(2, completion);
   }

   @Override
   public Object invoke(final Object p1, final Object p2) {
      return ((NoOpContinuationAlt)this.create((kotlinx.coroutines.flow.FlowCollector)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      UiHelpers.throwIfFailure(result);
      return Unit.INSTANCE;
   }
}
