/*
 * Adapts a Function1 into a two-argument suspend lambda that hands a received ArrayList to the
 * consumer. invoke copies itself through create, storing the list on the copy, then runs
 * invokeSuspend immediately. The consumer is called synchronously, and the lambda completes with
 * Unit without suspending.
 */
package app.globalmessages.ui;

import app.account.UiHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class ListConsumerContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function1 consumer;
   public Object list;

   public ListConsumerContinuation(final Function1 consumer, final Continuation completion) {
      super(2, completion);
      this.consumer = consumer;
   }

   @Override
   public final Continuation create(final Object value, final Continuation completion) {
      final ListConsumerContinuation continuation = new ListConsumerContinuation(this.consumer, completion);
      continuation.list = value;
      return continuation;
   }

   @Override
   public Object invoke(final Object p1, final Object p2) {
      // The first argument is cast to ArrayList, so any other type throws ClassCastException here
      // before the consumer runs.
      return ((ListConsumerContinuation)this.create((ArrayList)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown here, so the consumer only sees the list on a normal start.
      UiHelpers.throwIfFailure(result);
      final ArrayList list = (ArrayList)this.list;
      consumer.invoke(list);
      return Unit.INSTANCE;
   }
}
